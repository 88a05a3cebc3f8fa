/*
 * List adapter whose items are File objects, built from a single-span provider and a
 * MultiTypeItemProvider made with 2.
 */
package flc.ast.adapter;

import adapter.MultiTypeItemProvider;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MindMapRecordAdapter extends StkProviderMultiAdapter<File> {

    public MindMapRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new MultiTypeItemProvider(2));
    }
}
