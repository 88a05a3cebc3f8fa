/*
 * Base for hand-written bindings whose layouts have no variables. Subclasses pass view ids to
 * views, which maps each id to its position so ViewDataBinding collects all the views in one walk
 * of the layout. The binding hooks do nothing, since there is no data to bind.
 */
package com.valtaza.mindmap.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The part all of this library's bindings share: their layouts have views with ids and no variables. */
public abstract class MindBaseBinding extends ViewDataBinding {

    protected MindBaseBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, because nothing is bound to data; setRootTag then tags the root
        // view with this binding.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** The views with the given ids under root, in the order of the ids. */
    protected static Object[] views(DataBindingComponent bindingComponent, View root, int... ids) {
        SparseIntArray viewsWithIds = new SparseIntArray();
        for (int i = 0; i < ids.length; i++) {
            // Maps id to index, so mapBindings puts the view with id ids[i] in slot i. A duplicate
            // id keeps only its last index.
            viewsWithIds.put(ids[i], i);
        }
        return mapBindings(bindingComponent, root, ids.length, null, viewsWithIds);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
