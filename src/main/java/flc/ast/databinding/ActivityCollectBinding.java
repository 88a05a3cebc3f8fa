/*
 * Typed handles to the favourites screen's views, handed in by the constructor and fixed for the
 * binding's life, so screen code reaches views without lookups. The fields cover the back, home
 * and title bar, an empty-state image, the list, two StkLinearLayout strips, and the selection
 * count, cancel, delete and share texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivBack;
    public final ImageView ivHome;
    /**
     * Despite its prefix this is an ImageView, so set an image on it, not text.
     */
    public final ImageView tvNoData;
    public final StkLinearLayout layEdit;
    public final StkLinearLayout layBottom;
    public final StkRecycleView rvCollect;
    public final TextView tvTitle;
    public final TextView tvSelectNum;
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvShare;

    public ActivityCollectBinding(DataBindingComponent dataBindingComponent, View root, StkEvent1Container container, ImageView ivBack, ImageView ivHome, ImageView tvNoData, StkLinearLayout layEdit, StkLinearLayout layBottom, StkRecycleView rvCollect, TextView tvTitle, TextView tvSelectNum, TextView tvCancel, TextView tvDelete, TextView tvShare) {
        // Zero is passed as the count of observed fields, so this binding watches no observable
        // data and only exposes views.
        super((Object) dataBindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.tvNoData = tvNoData;
        this.layEdit = layEdit;
        this.layBottom = layBottom;
        this.rvCollect = rvCollect;
        this.tvTitle = tvTitle;
        this.tvSelectNum = tvSelectNum;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvShare = tvShare;
    }
}
