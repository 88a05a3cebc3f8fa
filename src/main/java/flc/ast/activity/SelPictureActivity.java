/*
 * Lets the user pick device pictures in order and hands their paths to ConvPictureActivity. Once
 * the image permission is granted, loadPictures fills the grid. A tap in the grid or the picked
 * strip toggles that path: its checked flag flips in the grid and it is added to or removed from
 * the static listBottom, then both lists redraw. The convert button copies the paths into
 * ConvPictureActivity.listPath in pick order.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import adapter.MultiTypeItemProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.bean.SelPicShowBean;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.RxUtil;

/**
 * Picks pictures from the device, in order, for the pictures to PDF tool.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * From API 33, reading images needs READ_MEDIA_IMAGES; older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    /**
     * The picked pictures, numbered in the order they were picked.
     */
    public static List<SelPicShowBean> listBottom = new ArrayList<>();
    private StkProviderMultiAdapter<SelectMediaEntity> pictureAdapter;
    private SelPicShowAdapter showAdapter;

    public static StkProviderMultiAdapter<SelectMediaEntity> getAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void loadPictures(SelPictureActivity activity) {
        RxUtil.create(new SelPictureLoadCallback(activity));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    protected void initView() {
        // listBottom is static and outlives the activity, so each new screen starts it empty.
        listBottom.clear();
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvConvert.setOnClickListener(this);
        mDataBinding.pictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new StkProviderMultiAdapter<>();
        pictureAdapter.addItemProvider(new MultiTypeItemProvider(5));
        mDataBinding.pictureList.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
        mDataBinding.rvSelected.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showAdapter = new SelPicShowAdapter();
        mDataBinding.rvSelected.setAdapter(showAdapter);
        showAdapter.addChildClickViewIds(R.id.ll_show_del);
        showAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadPictures(this);
        } else {
            // The request uses code 1, and the answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SelPicturePermissionCallback callback = new SelPicturePermissionCallback(this);
        // An empty results array, as happens when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            // onDenied gets true when the system would no longer show a rationale, as after a
            // denial with don't-ask-again.
            callback.onDenied(!ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSION));
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A path identifies a picture in both lists, so taps from the grid and from the strip
        // share one toggle.
        String path = adapter == pictureAdapter ? pictureAdapter.getItem(position).getPath() : showAdapter.getItem(position).getPath();
        // Every grid entry with that path flips, so duplicate paths stay in step.
        for (SelectMediaEntity entity : pictureAdapter.getData()) {
            if (entity.getPath().equals(path)) {
                entity.setChecked(!entity.isChecked());
            }
        }
        // Picking appends the picture; unpicking removes it and renumbers the rest.
        List<SelPicShowBean> old = new ArrayList<>(listBottom);
        listBottom.clear();
        boolean removed = false;
        // For example, with A, B and C picked as 1, 2 and 3, tapping B keeps A as 1, drops B and
        // renumbers C as 2, and nothing is appended.
        for (SelPicShowBean bean : old) {
            if (bean.getPath().equals(path)) {
                removed = true;
            } else {
                listBottom.add(new SelPicShowBean(bean.getPath(), listBottom.size() + 1));
            }
        }
        // A path absent from the old list is a new pick, so it goes last with the next number, for
        // example 3 after two picks.
        if (!removed) {
            listBottom.add(new SelPicShowBean(path, listBottom.size() + 1));
        }
        // The adapter gets a copy, so a later clear of listBottom cannot empty the shown data.
        showAdapter.setList(new ArrayList<>(listBottom));
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onClickCallback(View v) {
        // With nothing picked, only a toast is shown and no conversion starts.
        if (listBottom.isEmpty()) {
            ToastUtils.showShort(R.string.sel_picture_tip);
            return;
        }
        // listPath is static and cleared first so earlier paths do not carry over.
        ConvPictureActivity.listPath.clear();
        for (SelPicShowBean bean : listBottom) {
            ConvPictureActivity.listPath.add(bean.getPath());
        }
        startActivity(ConvPictureActivity.class);
    }
}
