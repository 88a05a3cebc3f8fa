/*
 * Holds the picture picker's views: back icon, convert button, the pictureList of pictures to pick
 * from, an empty-state text, and the rvSelected list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvConvert;
    public final RecyclerView pictureList;
    public final TextView noDataView;
    public final RecyclerView rvSelected;

    public ActivitySelPictureBinding(DataBindingComponent dataBindingComponent, View root, ImageView ivBack, TextView tvConvert, RecyclerView pictureList, TextView noDataView, RecyclerView rvSelected) {
        // Zero observed fields, so the empty-state text and both lists must be updated through
        // these references.
        super((Object) dataBindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvConvert = tvConvert;
        this.pictureList = pictureList;
        this.noDataView = noDataView;
        this.rvSelected = rvSelected;
    }
}
