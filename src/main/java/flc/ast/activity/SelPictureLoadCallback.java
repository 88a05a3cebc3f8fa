/*
 * doBackground queries pictures through PictureQuery and emits the list; accept puts a non-empty
 * list into the activity's adapter and shows it, or shows the empty-state view instead.
 */
package flc.ast.activity;

import android.view.View;

import app.core.PictureQuery;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelPictureLoadCallback implements RxUtil.Callback<List> {

    public final SelPictureActivity activity;

    public SelPictureLoadCallback(SelPictureActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(List files) {
        // On an empty list setList is skipped, so the adapter keeps its earlier items while the
        // list view is hidden.
        if (files.size() > 0) {
            SelPictureActivity.getAdapter(activity).setList(files);
            activity.mDataBinding.pictureList.setVisibility(View.VISIBLE);
            activity.mDataBinding.noDataView.setVisibility(View.GONE);
            return;
        }

        activity.mDataBinding.pictureList.setVisibility(View.GONE);
        activity.mDataBinding.noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter<List> emitter) {
        emitter.onNext(PictureQuery.query(activity.mContext, 1));
    }
}
