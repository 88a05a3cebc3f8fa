/*
 * Maps each layout id of the library's bound layouts to its generated binding class, so that data
 * binding can inflate them. Only single-root views are handled. Tag and BR-id lookups return empty
 * answers.
 */
package com.valtaza.mindmap.lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.mindmap.lib.databinding.ActivityMdmEditMindBinding;
import com.valtaza.mindmap.lib.databinding.ActivityMdmRecordListBinding;
import com.valtaza.mindmap.lib.databinding.DialogMdmRenameBinding;
import com.valtaza.mindmap.lib.databinding.DialogMdmSaveBinding;
import com.valtaza.mindmap.lib.databinding.MindDialogAddEditNodeBinding;

/** Builds the binding of each bound layout of the mind map library. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each bound layout id gets its own binding class. Any other id gives null.
        if (layoutId == R.layout.activity_mdm_edit_mind) {
            return new ActivityMdmEditMindBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_mdm_record_list) {
            return new ActivityMdmRecordListBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_mdm_rename) {
            return new DialogMdmRenameBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_mdm_save) {
            return new DialogMdmSaveBinding(bindingComponent, view);
        } else if (layoutId == R.layout.mind_dialog_add_edit_node) {
            return new MindDialogAddEditNodeBinding(bindingComponent, view);
        }
        return null;
    }

    /**
     * Layouts with several root views are not mapped, so this always gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 for every tag, so a lookup by tag never finds a layout.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here, so this always gives null.
        return null;
    }
}
