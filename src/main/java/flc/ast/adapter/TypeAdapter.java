/*
 * List adapter for MyTypeBean items, built from a single-span provider and a MultiTypeItemProvider
 * made with 6.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import flc.ast.bean.MyTypeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class TypeAdapter extends StkProviderMultiAdapter<MyTypeBean> {

    public TypeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new MultiTypeItemProvider(6));
    }
}
