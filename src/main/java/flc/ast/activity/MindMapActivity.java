/*
 * Edits a mind map shown in a tree view: the map is loaded from the file named by the "path" extra
 * or created with a single root node, then drawn by a layout manager chosen from its layout type.
 * isChanged tracks unsaved work: a new map starts changed, loading a file clears it, layout
 * changes and updateNodeJson set it, and a successful save clears it through markSaved. Adding and
 * editing nodes go through MyMindAddEditDialog with listeners that are given this activity. The
 * static helpers toAdapter, updateNodeJson, handleEditNodeClick and setLayoutType let code outside
 * the class reach the adapter, the change flag, node editing and the layout.
 */
package flc.ast.activity;

import app.tbs.download.BlockTracker;
import app.tbs.download.AddNodeListener;
import app.tbs.download.TbsDownloadHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.XPopup;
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
import com.valtaza.mindmap.lib.ui.MyTreeViewAdapter;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityMindMapBinding;
import flc.ast.dialog.MyMindAddEditDialog;
import flc.ast.dialog.MyMindSaveDialog;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;

public class MindMapActivity extends BaseAc<ActivityMindMapBinding> {
    public static void handleClick(MindMapActivity activity, View view) {
        activity.onBackPressed();
    }

    private MyTreeViewAdapter mAdapter;
    /**
     * Layout currently applied; setLayoutType compares against it to skip a redundant relayout,
     * and getLayoutTreeModel writes it into the saved model.
     */
    private MindLayoutType mCurLayoutType;
    /**
     * Set only when a map was loaded from an existing file; while it is null or empty, Save opens
     * the save-as dialog instead of writing directly.
     */
    private String filePath;
    /**
     * True for a new map and after layout changes or updateNodeJson; false after loading a file or
     * a successful save.
     */
    private boolean isChanged = true;

    /**
     * Loads the map from the "path" extra only when that extra is non-empty and FileUtils.isFileExists accepts it.
     * Otherwise it builds a new map with a single root node in the RIGHT layout.
     */
    private LayoutTreeModel<DefNodeData> createTreeModel() {
        // This local filePath shadows the field; the field is assigned only once the file is known
        // to exist.
        String filePath = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
            this.filePath = filePath;
            isChanged = false;
            return MindUtil.getTreeModelFromFile(filePath);
        }
        LayoutTreeModel<DefNodeData> treeModel = new LayoutTreeModel<>();
        treeModel.type = MindLayoutType.RIGHT;
        // A new map counts as changed because nothing has been written to disk for it yet.
        isChanged = true;
        DefNodeData node = new DefNodeData();
        node.text = getString(R.string.default_node_text);
        NodeModel<DefNodeData> rootNode = new NodeModel<>(node);
        treeModel.treeModel = new TreeModel<>(rootNode);
        return treeModel;
    }

    public static MyTreeViewAdapter toAdapter(MindMapActivity activity) {
        return activity.mAdapter;
    }

    public static void updateNodeJson(MindMapActivity activity) {
        activity.isChanged = true;
    }

    public static void handleEditNodeClick(MindMapActivity activity, View v, NodeModel<DefNodeData> nodeModel) {
        activity.handleEditNodeClick(v, nodeModel);
    }

    /**
     * Lays the map out anew when the chosen type differs from the current one.
     */
    public static void setLayoutType(MindMapActivity activity, MindLayoutType type) {
        // Enum constants can be compared by reference; picking the current type leaves the layout
        // and isChanged untouched.
        if (type == activity.mCurLayoutType) return;
        activity.mCurLayoutType = type;
        activity.mDataBinding.treeView.setTreeLayoutManager(activity.getTreeLayoutManager(type));
        // The adapter is notified after the layout manager is swapped so the tree is laid out
        // again with the new manager.
        activity.mAdapter.notifyDataSetChange();
        activity.isChanged = true;
    }

    private void markSaved() {
        isChanged = false;
    }

    /**
     * Builds a fresh wrapper on each call that pairs the current layout type with the adapter's
     * tree; both save paths use it.
     */
    private LayoutTreeModel<DefNodeData> getLayoutTreeModel() {
        LayoutTreeModel<DefNodeData> treeModel = new LayoutTreeModel<>();
        treeModel.type = mCurLayoutType;
        treeModel.treeModel = mAdapter.getTreeModel();
        return treeModel;
    }

    /**
     * Every type gets a box layout manager with the same two numeric arguments and a SmoothLine;
     * any type not listed falls back to the right-hand layout, the same as RIGHT.
     */
    private TreeLayoutManager getTreeLayoutManager(MindLayoutType type) {
        TreeLayoutManager lm;
        switch (type) {
            case LEFT:
                lm = new BoxLeftTreeLayoutManager(this, 30, 20, new SmoothLine());
                break;
            case RIGHT:
                lm = new BoxRightTreeLayoutManager(this, 30, 20, new SmoothLine());
                break;
            case UP:
                lm = new BoxUpTreeLayoutManager(this, 30, 20, new SmoothLine());
                break;
            case DOWN:
                lm = new BoxDownTreeLayoutManager(this, 30, 20, new SmoothLine());
                break;
            case LEFT_RIGHT:
                lm = new BoxHorizonLeftAndRightLayoutManager(this, 30, 20, new SmoothLine());
                break;
            case UP_DOWN:
                lm = new BoxVerticalUpAndDownLayoutManager(this, 30, 20, new SmoothLine());
                break;
            default:
                lm = new BoxRightTreeLayoutManager(this, 30, 20, new SmoothLine());
                break;
        }
        return lm;
    }

    private void handleClickAddNode() {
        // The root check comes before the null check, so with the root selected the root tip wins;
        // this add needs a non-root selection, while the sub-node add below only needs some node
        // selected.
        if (mAdapter.isCurSelNodeModelRoot()) {
            ToastUtils.showShort(getString(R.string.root_cannot_add_node_tip));
            return;
        }
        if (mAdapter.getCurSelNodeModel() == null) {
            ToastUtils.showShort(R.string.please_choose_node_tip);
            return;
        }
        showAddNodeDialog(false);
    }

    private void handleClickAddSubNode() {
        if (mAdapter.getCurSelNodeModel() == null) {
            ToastUtils.showShort(R.string.please_choose_node_tip);
            return;
        }
        showAddNodeDialog(true);
    }

    private void handleClickExport() {
        // FastClickUtil drops repeated taps so one burst of taps does not write several images.
        if (FastClickUtil.isFastClick()) return;
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.treeView);
        // The bitmap taken from the tree view is written as PNG to a new path from
        // FileUtil.generateFilePath under /myMindMapRecord, after which HomeActivity is started.
        ImageUtils.save(bitmap, FileUtil.generateFilePath("/myMindMapRecord", ".png"), Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(R.string.save_success);
        startActivity(HomeActivity.class);
    }

    private void handleClickSave() {
        if (FastClickUtil.isFastClick()) return;
        // Without a known file, the save dialog gets a snapshot of the model taken now, and its
        // listener calls markSaved when invoked.
        if (TextUtils.isEmpty(filePath)) {
            // save as file
            MyMindSaveDialog saveDialog = new MyMindSaveDialog(this);
            saveDialog.setListener(() -> markSaved());
            saveDialog.setLayoutTreeModel(getLayoutTreeModel());
            saveDialog.show();
        } else {
            // Only the base name is passed, so a filePath ending in "plan.abc" hands "plan" to
            // MindUtil.saveTreeModel2File together with the current model.
            boolean ret = MindUtil.saveTreeModel2File(FileUtils.getFileNameNoExtension(filePath), getLayoutTreeModel());

            // isChanged is cleared only on success; a failure leaves the map marked as changed and
            // shows save_failed.
            if (ret) {
                markSaved();
            }
            ToastUtils.showShort(ret ? R.string.save_success : R.string.save_failed);
        }
    }

    /**
     * 长按节点时弹出编辑框
     */
    private void handleEditNodeClick(View v, NodeModel<DefNodeData> nodeModel) {
        showEditNodeDialog(nodeModel);
    }

    /**
     * Static because it uses no instance state; clearing the first-open flag means the tip shows
     * only until that flag is stored.
     */
    private static void showFirstOpenTip() {
        ToastUtils.showShort(R.string.tip_operate_help);
        MindPrefUtil.setFirstOpen(false);
    }

    private void showAddNodeDialog(boolean isAddSub) {
        MyMindAddEditDialog addNodeDialog = MyMindAddEditDialog.createAddDialog(this, isAddSub);
        // The listener carries this activity and the add mode, and the dialog opens pre-filled
        // with the default_def_node_text string.
        AddNodeListener addNodeListener = new AddNodeListener();
        addNodeListener.activity = this;
        addNodeListener.isAddSub = isAddSub;
        addNodeDialog.setListener(addNodeListener);
        DefNodeData data = new DefNodeData();
        data.text = getString(R.string.default_def_node_text);
        addNodeDialog.setNodeData(data);
        addNodeDialog.show();
    }

    private void showEditNodeDialog(@NonNull NodeModel<DefNodeData> nodeModel) {
        MyMindAddEditDialog editNodeDialog = MyMindAddEditDialog.createEditDialog(this);
        // The listener is given this activity and the node being edited, and the dialog starts
        // from that node's current value.
        editNodeDialog.setListener(new TbsDownloadHelper(14, this, nodeModel));
        editNodeDialog.setNodeData(nodeModel.getValue());
        editNodeDialog.show();
    }

    private void showLayoutMenu(View view) {
        // Menu order is left, right, horizontal, up, down, vertical; the selection handler passed
        // below works from these positions, so the two must stay in step.
        int[] layoutMenuRes = {R.string.left_mind_map, R.string.right_mind_map, R.string.horizontal_mind_map, R.string.up_mind_map, R.string.down_mind_map, R.string.vertical_mind_map};
        String[] menu = new String[layoutMenuRes.length];
        for (int i = 0; i < layoutMenuRes.length; i++)
            menu[i] = getResources().getString(layoutMenuRes[i]);

        // The popup is attached to the tapped view, lets touches pass through outside it, and is
        // destroyed on dismiss so each tap builds a new one.
        new XPopup.Builder(this).hasShadowBg(false).isTouchThrough(true).isDestroyOnDismiss(true).atView(view).isCenterHorizontal(false).hasShadowBg(false).asAttachList(menu, null, new BlockTracker(this, 20)).setContentGravity(Gravity.LEFT).show();
    }

    public static void start(Context context, String filePath) {
        Intent intent = new Intent(context, MindMapActivity.class);
        // An empty path adds no extra, so createTreeModel then builds a new map.
        if (!TextUtils.isEmpty(filePath)) {
            intent.putExtra("path", filePath);
        }
        context.startActivity(intent);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_mind_map;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The model is created first so its type can choose the layout manager before the adapter
        // and tree are attached.
        LayoutTreeModel<DefNodeData> layoutTreeModel = createTreeModel();
        mCurLayoutType = layoutTreeModel.type;
        mDataBinding.treeView.setTreeLayoutManager(getTreeLayoutManager(mCurLayoutType));
        mAdapter = new MyTreeViewAdapter();
        mAdapter.setItemLongClickListener((v, nodeModel) -> handleEditNodeClick(v, nodeModel));
        mDataBinding.treeView.setAdapter(mAdapter);
        mAdapter.setTreeModel(layoutTreeModel.treeModel);

        if (MindPrefUtil.isFirstOpen()) {
            // Posting to the tree view runs the tip later from the UI queue rather than inside
            // initView.
            mDataBinding.treeView.post(() -> showFirstOpenTip());
        }
        mDataBinding.rlRecord.setOnClickListener(this);
        mDataBinding.llAddNode.setOnClickListener(this);
        mDataBinding.llAddSubNode.setOnClickListener(this);
        mDataBinding.ivFocus.setOnClickListener(this);
        mDataBinding.llLayout.setOnClickListener(this);
        // tvSave is found with findViewById instead of the binding but uses the same click
        // callback.
        findViewById(R.id.tvSave).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llLayout:
                showLayoutMenu(view);
                break;
            case R.id.llAddNode:
                handleClickAddNode();
                break;
            case R.id.llAddSubNode:
                handleClickAddSubNode();
                break;
            case R.id.ivFocus:
                // Recentres the tree view through its editor.
                mDataBinding.treeView.getEditor().focusMidLocation();
                break;
            case R.id.rl_record:
                handleClickExport();
                break;
            case R.id.tvSave:
                handleClickSave();
                break;
        }
    }
}
