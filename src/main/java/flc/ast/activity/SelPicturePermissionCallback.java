/*
 * Starts the picture load once access is granted; on denial, whether temporary or permanent, it
 * hides the picture list and shows the empty-state view instead.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {

    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelPictureActivity.loadPictures(activity);
    }

    @Override
    public void onDenied(boolean forever) {
        activity.mDataBinding.pictureList.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }
}
