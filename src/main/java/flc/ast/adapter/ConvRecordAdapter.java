/*
 * List adapter for MyConvRecordBean items, built from a single-span provider and a
 * MultiTypeItemProvider made with 1; sibling adapters pass other numbers to that same class.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import flc.ast.bean.MyConvRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ConvRecordAdapter extends StkProviderMultiAdapter<MyConvRecordBean> {

    public ConvRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new MultiTypeItemProvider(1));
    }
}
