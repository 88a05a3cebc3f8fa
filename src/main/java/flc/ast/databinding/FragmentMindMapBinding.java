/*
 * Holds the mind-map page's views: the flEvent1 and flEvent5 frames, setting and record text
 * buttons, an empty-state text and the rvMindRecord list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMindMapBinding extends ViewDataBinding {

    public final FrameLayout flEvent1;
    public final FrameLayout flEvent5;
    /**
     * ivSetting and ivRecord are TextViews despite their prefixes.
     */
    public final TextView ivSetting;
    public final TextView tvMindNoData;
    public final RecyclerView rvMindRecord;
    public final TextView ivRecord;

    public FragmentMindMapBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout flEvent1, FrameLayout flEvent5, TextView ivSetting, TextView tvMindNoData, RecyclerView rvMindRecord, TextView ivRecord) {
        // Zero observed fields, so the empty-state text and list visibility are set directly on
        // these views.
        super((Object) dataBindingComponent, root, 0);
        this.flEvent1 = flEvent1;
        this.flEvent5 = flEvent5;
        this.ivSetting = ivSetting;
        this.tvMindNoData = tvMindNoData;
        this.rvMindRecord = rvMindRecord;
        this.ivRecord = ivRecord;
    }
}
