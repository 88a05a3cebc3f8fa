/*
 * Holds a list screen's views: the frameAd FrameLayout, back icon, title text, a
 * SmartRefreshLayout for pull-to-refresh and a RecyclerView for the items.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPptBinding extends ViewDataBinding {

    public final FrameLayout frameAd;
    public final ImageView imgBack;
    public final TextView tvTitle;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    public ActivityPptBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout frameAd, ImageView imgBack, TextView tvTitle, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        // Zero observed fields: title, refresh state and list content are set on these views by
        // their owner.
        super((Object) dataBindingComponent, root, 0);
        this.frameAd = frameAd;
        this.imgBack = imgBack;
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
