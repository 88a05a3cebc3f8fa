/*
 * Holds the home page's views: a search input, collect and setting icons, a Banner from the
 * imported banner library, a SmartRefreshLayout and a RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final EditText searchInput;
    public final ImageView ivCollect;
    public final ImageView ivSetting;
    public final Banner banner;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    public FragmentHomeBinding(DataBindingComponent dataBindingComponent, View root, EditText searchInput, ImageView ivCollect, ImageView ivSetting, Banner banner, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        // No observed fields: banner pages, list items and refresh state are all driven through
        // these references.
        super((Object) dataBindingComponent, root, 0);
        this.searchInput = searchInput;
        this.ivCollect = ivCollect;
        this.ivSetting = ivSetting;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
