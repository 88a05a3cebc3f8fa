/*
 * List adapter for SelPicShowBean items, built from a single-span provider and a
 * MultiTypeItemProvider made with 4.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import flc.ast.bean.SelPicShowBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicShowAdapter extends StkProviderMultiAdapter<SelPicShowBean> {

    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(66));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
