/*
 * Settings screen that inflates activity_setting and registers one ClickDispatcher as the click
 * listener of the back icon and both text rows. handleClick chooses the action from the tapped
 * view's id.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

import ui.click.ClickDispatcher;

/**
 * Settings: the way to the favourites and the conversion records, and the app version.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * Only tvCollect and tvRecord open screens; any other id, which among the three registered
     * views means ivBack, falls through to going back.
     */
    public static void handleClick(SettingActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.tvCollect) {
            activity.startActivity(CollectActivity.class);
        } else if (id == R.id.tvRecord) {
            activity.startActivity(ConvRecordActivity.class);
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // One dispatcher instance serves all three views, so adding a clickable view also needs a
        // branch in handleClick.
        ClickDispatcher dispatcher = new ClickDispatcher(this, 15);
        mDataBinding.ivBack.setOnClickListener(dispatcher);
        mDataBinding.tvCollect.setOnClickListener(dispatcher);
        mDataBinding.tvRecord.setOnClickListener(dispatcher);
    }

    @Override
    public void initData() {
    }
}
