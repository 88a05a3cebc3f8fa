/*
 * Routes a click to a handler chosen by kind, casting target to the type that kind expects. Most
 * kinds forward the clicked view to a static handleClick on the target's class. Kind 0 retries
 * loading more items, kind 2 hides a frame layout in a doc view, kind 16 raises a payment event,
 * and every kind not listed goes to the permission helper. A target of the wrong type for its kind
 * throws ClassCastException on click.
 */
package ui.click

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.PermissionUtils.OnExplainListener.ShouldRequest
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.cherry.lib.doc.widget.DocView
import com.valtaza.mindmap.lib.ui.MindRecordListActivity
import com.valtaza.more.about.DefAboutActivity
import flc.ast.activity.CollectActivity
import flc.ast.activity.ConvPdfActivity
import flc.ast.activity.ConvPictureActivity
import flc.ast.activity.ConvRecordActivity
import flc.ast.activity.ConvTextActivity
import flc.ast.activity.InputTextActivity
import flc.ast.activity.MindMapActivity
import flc.ast.activity.MindMapRecordActivity
import flc.ast.activity.PptActivity
import flc.ast.activity.PptDetailActivity
import flc.ast.activity.SearchActivity
import flc.ast.activity.SettingActivity
import pay.PayResultListener
import stark.common.basic.base.BaseNoModelWebViewActivity
import stark.common.basic.base.DefExitAppDialog
import stark.common.basic.event.usersys.UserSysEventProxy
import stark.common.basic.minor.StkMinorProtector
import stark.common.basic.utils.StkPermissionHelper

/**
 * 点击事件调度器 <br>
 * 根据类型 [kind] 把点击分派给 <b>对象</b> [target] 的处理方法
 */
class ClickDispatcher(
    /**
     * 监听对象
     */
    @JvmField val target: Any?,
    /**
     * 点击类型
     */
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val module = target as BaseLoadMoreModule
                val status = module.loadMoreStatus
                // A retry starts only after a failed, completed or (when end clicks are enabled)
                // ended load. Clicks in any other state do nothing.
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                    || (status == LoadMoreStatus.End && module.enableLoadMoreEndClick)) {
                    module.loadMoreToLoading()
                }
            }
            1 -> DefAboutActivity.handleClick(target as DefAboutActivity, v)
            2 -> {
                val docView = target as DocView
                // The view found in the doc view must be a FrameLayout or the cast throws. It is
                // hidden with GONE, so it takes no layout space.
                val bigPdfImage = docView.a(2131297479) as FrameLayout
                bigPdfImage.setVisibility(View.GONE)
            }

            3 -> MindRecordListActivity.handleClick(target as MindRecordListActivity, v)
            4 -> CollectActivity.handleClick(target as CollectActivity, v)
            5 -> ConvPdfActivity.handleClick(target as ConvPdfActivity, v)
            6 -> ConvPictureActivity.handleClick(target as ConvPictureActivity, v)
            7 -> ConvRecordActivity.handleClick(target as ConvRecordActivity, v)
            8 -> ConvTextActivity.handleClick(target as ConvTextActivity, v)
            9 -> InputTextActivity.handleClick(target as InputTextActivity, v)
            10 -> MindMapActivity.handleClick(target as MindMapActivity, v)
            11 -> MindMapRecordActivity.handleClick(target as MindMapRecordActivity, v)
            12 -> PptActivity.handleClick(target as PptActivity, v)
            13 -> PptDetailActivity.handleClick(target as PptDetailActivity, v)
            14 -> SearchActivity.handleClick(target as SearchActivity, v)
            15 -> SettingActivity.handleClick(target as SettingActivity, v)
            // The clicked view is ignored, and each click passes a new result listener.
            16 -> UserSysEventProxy
                .getInstance().payEvent(target as Activity, PayResultListener())

            17 -> BaseNoModelWebViewActivity.handleClick(target as BaseNoModelWebViewActivity, v)
            18 -> DefExitAppDialog.handleClick(target as DefExitAppDialog, v)
            // Any kind outside 0 to 19, negatives included, falls through to the permission helper
            // below, with target cast to its request callback.
            19 -> StkMinorProtector.handleClick(target as StkMinorProtector, v)
            else -> StkPermissionHelper.handleClick(target as ShouldRequest, v)
        }
    }
}
