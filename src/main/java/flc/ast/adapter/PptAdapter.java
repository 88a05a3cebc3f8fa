/*
 * List adapter for StkResBean items, built from a single-span provider and a MultiTypeItemProvider
 * made with 3.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class PptAdapter extends StkProviderMultiAdapter<StkResBean> {

    public PptAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiTypeItemProvider(3));
    }
}
