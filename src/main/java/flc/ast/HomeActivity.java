/*
 * Shows one of three fragments in flContainer and colors the matching tab. The fragments are
 * created once with the activity and reused, and each replace swaps which one is shown. initView
 * wires the tabs to onClickCallback, and initData then opens tab 0.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MindMapFragment;
import flc.ast.fragment.ToolFragment;

/**
 * The main screen: three tabs, templates, tools and mind maps.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final Fragment[] fragments = {new HomeFragment(), new ToolFragment(), new MindMapFragment()};

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mDataBinding.tvTabHome.setOnClickListener(this);
        mDataBinding.tvTabTool.setOnClickListener(this);
        mDataBinding.tvTabMind.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        // Any id other than the home and tool tabs maps to 2; for example, the mind tab shows
        // fragments[2].
        showTab(id == R.id.tvTabHome ? 0 : id == R.id.tvTabTool ? 1 : 2);
    }

    private void showTab(int index) {
        // commitNow applies the replace synchronously instead of queuing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragments[index]).commitNow();
        TextView[] tabs = {mDataBinding.tvTabHome, mDataBinding.tvTabTool, mDataBinding.tvTabMind};
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab is colored app_main and the other two app_text.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.app_main : R.color.app_text));
        }
    }
}
