/*
 * A base activity for binding type T that adds nothing to its superclass.
 */
package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
}
