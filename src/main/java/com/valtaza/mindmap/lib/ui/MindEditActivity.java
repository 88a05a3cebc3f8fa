/*
 * Hosts a mind-map editor. On start it builds a tree, either blank with a single root or loaded
 * from the "path" extra, gives that tree to an adapter on the tree view and installs a layout
 * manager for the tree's layout type. Toolbar taps and node long-presses open dialogs that add,
 * rename or remove nodes through the view's editor, switch the layout, or save, export and share
 * the map as a picture. The isChanged flag is set by each of those edits and cleared by a
 * successful save, and back presses check it to offer saving before leaving. The image written for
 * sharing is remembered and deleted on the next resume.
 */
package com.valtaza.mindmap.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.mindmap.lib.R;
import com.valtaza.mindmap.lib.core.layout.BoxDownTreeLayoutManager;
import com.valtaza.mindmap.lib.core.layout.BoxHorizonLeftAndRightLayoutManager;
import com.valtaza.mindmap.lib.core.layout.BoxLeftTreeLayoutManager;
import com.valtaza.mindmap.lib.core.layout.BoxRightTreeLayoutManager;
import com.valtaza.mindmap.lib.core.layout.BoxUpTreeLayoutManager;
import com.valtaza.mindmap.lib.core.layout.BoxVerticalUpAndDownLayoutManager;
import com.valtaza.mindmap.lib.core.layout.MindLayoutType;
import com.valtaza.mindmap.lib.core.layout.TreeLayoutManager;
import com.valtaza.mindmap.lib.core.line.SmoothLine;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.LayoutTreeModel;
import com.valtaza.mindmap.lib.core.model.NodeModel;
import com.valtaza.mindmap.lib.core.model.TreeModel;
import com.valtaza.mindmap.lib.core.util.MindPrefUtil;
import com.valtaza.mindmap.lib.core.util.MindUtil;
import com.valtaza.mindmap.lib.databinding.ActivityMdmEditMindBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class MindEditActivity extends BaseNoModelActivity<ActivityMdmEditMindBinding> {
    
    
    
    /**
     * Set only by createTreeModel when an existing file is opened. While it is empty, saving goes
     * through MindSaveDialog, and saving on exit uses a timestamped name.
     */
    private String filePath;

    /**
     * Starts true so that a brand-new map counts as unsaved. createTreeModel clears it for a
     * loaded file, and onBackPressed shows the exit dialog while it is true.
     */
    private boolean isChanged = true;
    
    /**
     * Holds the current TreeModel and the selected node. It is created in initView, so every
     * handler that reads it depends on initView having run.
     */
    private MyTreeViewAdapter mAdapter;
    /**
     * Layout type that is saved together with the tree. It is seeded from the loaded model and
     * changed only when the layout menu picks a different type.
     */
    private MindLayoutType mCurLayoutType;
    /**
     * Path of the most recent share image. onResume deletes that file and nulls this field, so the
     * image lasts only until the activity next resumes.
     */
    private String mTmpShareFilePath;

    /**
     * Builds the tree to edit. With no path extra, or one that fails the FileUtils.isFileExists check, a new
     * map starts with a single root node and the right-tree layout. Otherwise the map is read from
     * that file and remembered as the save target.
     */
    private LayoutTreeModel<DefNodeData> createTreeModel() {
        String parseExtra = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(parseExtra) || !FileUtils.isFileExists(parseExtra)) {
            LayoutTreeModel<DefNodeData> layoutTreeModel = new LayoutTreeModel<>();
            layoutTreeModel.type = MindLayoutType.RIGHT;
            isChanged = true;
            DefNodeData defNodeData = new DefNodeData();
            defNodeData.text = getString(R.string.mdm_theme);
            
            NodeModel<DefNodeData> rootNodeModel = new NodeModel<>(defNodeData);
            layoutTreeModel.treeModel = new TreeModel<>(rootNodeModel);
            return layoutTreeModel;
        } else {
            filePath = parseExtra;
            isChanged = false;
            return MindUtil.getTreeModelFromFile(parseExtra);
        }
    }

    /**
     * Pairs the adapter's current tree with mCurLayoutType in a new LayoutTreeModel. That is the
     * shape both MindUtil.saveTreeModel2File and MindSaveDialog take.
     */
    private LayoutTreeModel<DefNodeData> getLayoutTreeModel() {
        LayoutTreeModel<DefNodeData> ret = new LayoutTreeModel<>();
        ret.type = mCurLayoutType;
        ret.treeModel = mAdapter.getTreeModel();
        return ret;
    }

    /**
     * Every manager gets 30 as horizontal space, 20 as vertical space and a new SmoothLine. Any
     * type not listed falls back to the right tree, which is also what a new map starts with.
     */
    private TreeLayoutManager getTreeLayoutManager(MindLayoutType layoutType) {
        int vSpace = 20;
        int hSpace = 30;
        SmoothLine smoothLine = new SmoothLine();
        TreeLayoutManager ret;
        switch (layoutType) {
            case LEFT:
                ret = new BoxLeftTreeLayoutManager(this,hSpace, vSpace, smoothLine);
                break;
            case RIGHT:
                ret = new BoxRightTreeLayoutManager(this,hSpace, vSpace, smoothLine);
                break;
            case UP:
                ret = new BoxUpTreeLayoutManager(this,hSpace, vSpace, smoothLine);
                break;
            case DOWN:
                ret = new BoxDownTreeLayoutManager(this,hSpace, vSpace, smoothLine);
                break;
            case LEFT_RIGHT:
                ret = new BoxHorizonLeftAndRightLayoutManager(this,hSpace, vSpace, smoothLine);
                break;
            case UP_DOWN:
                ret = new BoxVerticalUpAndDownLayoutManager(this, hSpace, vSpace, smoothLine);
                break;
            default:
                ret = new BoxRightTreeLayoutManager(this,hSpace, vSpace, smoothLine);
                break;
        }
        return ret;
    }


    /**
     * A sibling is added under the selected node's parent, so the root is refused first with a
     * tip. After that, an empty selection asks the user to pick a node.
     */
    private void handleClickAddNode() {
        if (mAdapter.isCurSelNodeModelRoot()) {
            ToastUtils.showShort(getString(R.string.mdm_root_node_add_node_tip));
        } else {
            if (mAdapter.getCurSelNodeModel() == null) {
                ToastUtils.showShort(R.string.mdm_sel_node_first);
            } else {
                showAddNodeDialog(false);
            }
        }
    }

    /**
     * A child can go under any selected node, including the root, so only an empty selection is
     * refused.
     */
    private void handleClickAddSubNode() {
        if (mAdapter.getCurSelNodeModel() == null) {
            ToastUtils.showShort(R.string.mdm_sel_node_first);
        } else {
            showAddNodeDialog(true);
        }
    }

    private void handleClickExport() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Captures the tree view as it is currently drawn. FileP2pUtil then stores it as a JPEG,
        // and a non-null result is taken as success.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.treeView);
        if (FileP2pUtil.saveBitmap2Jpg(this, bitmap) != null) {
            ToastUtils.showShort(R.string.mdm_export_success_tip);
        } else {
            ToastUtils.showShort(R.string.mind_s_7f110099);
        }
    }

    /**
     * The FastClickUtil check drops rapid repeat taps so one tap does not save twice.
     */
    private void handleClickSave() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // With no known file, MindSaveDialog gets a snapshot of the current model and resetChanged
        // as its listener.
        if (TextUtils.isEmpty(filePath)) {
            MindSaveDialog dialog = new MindSaveDialog(this);
            dialog.setListener(this::resetChanged);
            dialog.setLayoutTreeModel(getLayoutTreeModel());
            dialog.show();
        } else {
            // saveTreeModel2File takes a bare name, so the directory and extension are stripped.
            // For example, "/dir/plan.ext" is passed as "plan".
            String fileName = FileUtils.getFileNameNoExtension(filePath);
            boolean ret = MindUtil.saveTreeModel2File(fileName, getLayoutTreeModel());
            // Only a write that reports success clears the unsaved flag. A failure keeps the exit
            // prompt active.
            if (ret) {
                isChanged = false;
            }
            ToastUtils.showShort(ret ? R.string.mind_s_7f11035c : R.string.mind_s_7f11035a);
        }
    }

    private void handleClickShare() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        showDialog(getString(R.string.mind_s_7f1100b3));
        // The view is captured before RxUtil.create. Only writing the JPEG happens in
        // doBackground, and accept closes the progress dialog and then shares the file.
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.treeView);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The name is built from the current milliseconds, as in "<millis>.jpg", so
                // repeated shares do not reuse a file name. The path is stored so that onResume
                // can delete it.
                String imgFilePath = FileUtil.generateFilePathByName("mindTmpImg", System.currentTimeMillis() + ".jpg");
                mTmpShareFilePath = imgFilePath;
                ImageUtils.save(bitmap, imgFilePath, Bitmap.CompressFormat.JPEG);
                emitter.onNext(imgFilePath);
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                IntentUtil.shareImage(MindEditActivity.this, "", s);
            }
        });
    }

    /**
     * Given to MindSaveDialog as its listener and reachable from outside through markSaved.
     */
    private void resetChanged() {
        isChanged = false;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onSaveClicked(View v) {
        handleClickSave();
    }

    private void onShareClicked(View v) {
        handleClickShare();
    }

    private void onExportClicked(View v) {
        handleClickExport();
    }

    private void onAddNodeClicked(View v) {
        handleClickAddNode();
    }

    private void onAddSubNodeClicked(View v) {
        handleClickAddSubNode();
    }

    private void onLocCenterClicked(View v) {
        mDataBinding.treeView.getEditor().focusMidLocation();
    }

    private void onLayoutClicked(View v) {
        showLayoutMenu(v);
    }

    /**
     * The raw NodeModel from the long-click listener is passed straight to showEditNodeDialog,
     * which expects DefNodeData values.
     */
    private void onLongPressNodeClicked(View v, NodeModel nodeModel) {
        showEditNodeDialog(nodeModel);
    }

    /** 显示第一次打开界面的提示 */
    private void showFirstOpenTip() {
        // The first-open flag is cleared as soon as the tip shows, so it appears on only one
        // opening of the editor.
        ToastUtils.showShort(R.string.mdm_long_press_node_tip);
        MindPrefUtil.setFirstOpen(false);
    }

    private void onExitDiscardClicked(View v) {
        finish();
    }

    /**
     * Reuses the opened file's name when there is one, otherwise "Mind_<millis>". The activity
     * finishes whether or not the write succeeded; the result is only shown in a toast.
     */
    private void onExitSaveClicked(View v) {
        String fileName = "Mind_" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(filePath)) {
            fileName = FileUtils.getFileNameNoExtension(filePath);
        }
        boolean ret = MindUtil.saveTreeModel2File(fileName, getLayoutTreeModel());
        ToastUtils.showShort(ret ? R.string.mind_s_7f11035c : R.string.mind_s_7f11035a);
        finish();
    }

    /** 用于编辑思维导图时添加节点的弹窗*/
    private void showAddNodeDialog(boolean isAddSubNode) {
        MindAddEditDialog dialog = MindAddEditDialog.createAddDialog(this);
        dialog.setListener(new MindAddEditDialog.IListener() {
            @Override
            public void onConfirm(@NonNull DefNodeData nodeData) {
                // Marked as changed before the node is inserted.
                isChanged = true;
                if (isAddSubNode) {
                    // 在子节点上添加子节点
                    mDataBinding.treeView.getEditor().addChildNodes(mAdapter.getCurSelNodeModel(), new NodeModel<>(nodeData));
                } else {
                    // 在兄弟节点上添加兄弟节点
                    mDataBinding.treeView.getEditor().addChildNodes(mAdapter.getCurSelNodeModel().getParentNode(), new NodeModel<>(nodeData));
                }
            }

            @Override
            public void onDelNode() {
                
            }

        });
        // The dialog is prefilled with a new DefNodeData holding placeholder text, so each add
        // starts fresh.
        DefNodeData nodeData = new DefNodeData();
        nodeData.text = getString(R.string.mdm_new_node);
        dialog.setNodeData(nodeData);
        dialog.show();
    }

    /** 长按节点后的弹窗，点击确定修改文字，删除删除节点*/
    private void showEditNodeDialog(@NonNull NodeModel<DefNodeData> nodeModel) {
        MindAddEditDialog dialog = MindAddEditDialog.createEditDialog(this);
        dialog.setListener(new MindAddEditDialog.IListener() {
            @Override
            public void onConfirm(@NonNull DefNodeData nodeData) {
                // Replaces the node's value with the dialog's result, then notifyDataSetChange
                // redraws the tree so the new text shows.
                nodeModel.setValue(nodeData);
                mAdapter.notifyDataSetChange();
                isChanged = true;
            }

            @Override
            public void onDelNode() {
                TreeModel<DefNodeData> treeModel = mAdapter.getTreeModel();
                // The root is matched by reference and cannot be deleted.
                if (treeModel.getRootNode() == nodeModel) {
                    ToastUtils.showShort(R.string.mdm_del_root_node_tip);
                } else {
                    mDataBinding.treeView.getEditor().removeNode(nodeModel);
                    // The selection is cleared after removal so that later add actions do not
                    // target the removed node.
                    mAdapter.setCurSelNodeModel(null);
                    isChanged = true;
                }
            }
        });
        // The dialog starts from the node's current value, so it opens showing the existing text.
        dialog.setNodeData(nodeModel.getValue());
        dialog.show();
    }

    /** 点击返回时，是否要选择保存编辑的内容*/
    private void showExitDialog() {
        // The left button leaves without saving and the right button saves, then leaves. Both end
        // in finish().
        new GeneralEvtDialog.Builder(this)
                .content(getString(R.string.mdm_save_or_not))
                .leftBtnListener(this::onExitDiscardClicked)
                .rightBtnText(getString(R.string.mind_s_7f110359))
                .rightBtnListener(this::onExitSaveClicked)
                .build().show();
    }

    /** 选择布局方式*/
    private void showLayoutMenu(View view) {
        // A menu position is turned into a type by MindLayoutType.getByPos, so this order has to
        // follow that mapping.
        int[] mLayoutOptStrArray = new int[]{
                R.string.mdm_left,
                R.string.mdm_right,
                R.string.mdm_up,
                R.string.mdm_down,
                R.string.mdm_left_right,
                R.string.mdm_up_down,
        };
        String[] options = new String[mLayoutOptStrArray.length];
        for (int i = 0; i < mLayoutOptStrArray.length; i++) {
            options[i] = getResources().getString(mLayoutOptStrArray[i]);
        }
        
        new XPopup.Builder(this).hasShadowBg(false).isTouchThrough(true) // 可以点击透传
                .isDestroyOnDismiss(true).atView(view).isCenterHorizontal(false).hasShadowBg(false)
                .asAttachList(options, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        MindLayoutType selectedType = MindLayoutType.getByPos(position);
                        // Picking the layout already in use does nothing and does not mark the map
                        // as changed. Otherwise the new manager is installed and
                        // notifyDataSetChange lays the tree out again.
                        if (selectedType != mCurLayoutType) {
                            isChanged = true;
                            mCurLayoutType = selectedType;
                            mDataBinding.treeView.setTreeLayoutManager(getTreeLayoutManager(selectedType));
                            mAdapter.notifyDataSetChange();
                        }

                    }
                }).setContentGravity(Gravity.LEFT).show();
    }

    /**
     * The path extra is added only when it is non-empty. Without it, createTreeModel starts a new
     * map.
     */
    public static void start(Context context, String filePath) {
        Intent starter = new Intent(context, MindEditActivity.class);
        if (!TextUtils.isEmpty(filePath)) {
            starter.putExtra("path", filePath);
        }
        context.startActivity(starter);
    }

    // Entry points used by MindEditClickListener and MindEditActivityListener
    public static void clickLayout(MindEditActivity activity, View v) {
        activity.onLayoutClicked(v);
    }

    public static void clickExitDiscard(MindEditActivity activity, View v) {
        activity.onExitDiscardClicked(v);
    }

    public static void clickExitSave(MindEditActivity activity, View v) {
        activity.onExitSaveClicked(v);
    }

    public static void clickBack(MindEditActivity activity, View v) {
        activity.onBackClicked(v);
    }

    public static void clickSave(MindEditActivity activity, View v) {
        activity.onSaveClicked(v);
    }

    public static void clickShare(MindEditActivity activity, View v) {
        activity.onShareClicked(v);
    }

    public static void clickExport(MindEditActivity activity, View v) {
        activity.onExportClicked(v);
    }

    public static void clickAddNode(MindEditActivity activity, View v) {
        activity.onAddNodeClicked(v);
    }

    public static void clickAddSubNode(MindEditActivity activity, View v) {
        activity.onAddSubNodeClicked(v);
    }

    public static void clickLocCenter(MindEditActivity activity, View v) {
        activity.onLocCenterClicked(v);
    }

    public static void longPressNode(MindEditActivity activity, View v, NodeModel nodeModel) {
        activity.onLongPressNodeClicked(v, nodeModel);
    }

    /**
     * Lets outside code clear the unsaved flag, for example after it has saved the map itself.
     */
    public static void markSaved(MindEditActivity activity) {
        activity.resetChanged();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::onBackClicked);

        mDataBinding.tvSave.setOnClickListener(this::onSaveClicked);
        mDataBinding.tvShare.setOnClickListener(this::onShareClicked);
        mDataBinding.tvExport.setOnClickListener(this::onExportClicked);
        mDataBinding.tvAddNode.setOnClickListener(this::onAddNodeClicked);
        mDataBinding.tvAddSubNode.setOnClickListener(this::onAddSubNodeClicked);
        mDataBinding.tvLocCenter.setOnClickListener(this::onLocCenterClicked);
        mDataBinding.tvLayout.setOnClickListener(this::onLayoutClicked);
        

        // The tree model is built first because its type picks the layout manager installed below.
        LayoutTreeModel<DefNodeData> layoutTreeModel = createTreeModel();
        mCurLayoutType = layoutTreeModel.type;
        mDataBinding.treeView.setTreeLayoutManager(getTreeLayoutManager(mCurLayoutType));
        // 设置适配器
        mAdapter = new MyTreeViewAdapter();
        mAdapter.setItemLongClickListener(this::onLongPressNodeClicked);
        mDataBinding.treeView.setAdapter(mAdapter);

        // The tree is handed to the adapter only after the adapter is attached to the view and its
        // long-press listener is set.
        mAdapter.setTreeModel(layoutTreeModel.treeModel);

        if (MindPrefUtil.isFirstOpen()) {
            // Queued with post so that the tip runs after initView returns.
            mDataBinding.treeView.post(this::showFirstOpenTip);
        }
    }

    @Override
    public void initData() {}

    @Override
    public void onBackPressed() {
        // Unsaved changes turn the back press into the save-or-discard dialog instead of leaving.
        if (isChanged) {
            showExitDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_mdm_edit_mind;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes the share image once the user is back in this screen.
        if (!TextUtils.isEmpty(mTmpShareFilePath)) {
            // 删除分享时生成的临时图片
            FileUtils.delete(mTmpShareFilePath);
            mTmpShareFilePath = null;
        }
    }
}
