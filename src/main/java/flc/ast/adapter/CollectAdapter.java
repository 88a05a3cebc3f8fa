/*
 * List adapter for StkResBean items built from two providers: a single-span one and a
 * CollectItemProvider that is given this adapter itself.
 */
package flc.ast.adapter;

import provider.CollectItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class CollectAdapter extends StkProviderMultiAdapter<StkResBean> {

    public boolean checked;

    public CollectAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new CollectItemProvider(this, 1));
    }
}
