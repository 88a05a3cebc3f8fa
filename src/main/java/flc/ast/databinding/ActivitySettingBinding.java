/*
 * Holds the settings screen's views: back icon, the favourites and records text rows, and a
 * version text, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView tvCollect;
    public final TextView tvRecord;
    public final TextView tvVersion;

    public ActivitySettingBinding(DataBindingComponent dataBindingComponent, View root, ImageView ivBack, TextView tvCollect, TextView tvRecord, TextView tvVersion) {
        // Zero observed fields: SettingActivity uses the back icon and the two rows only as click
        // targets.
        super((Object) dataBindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvCollect = tvCollect;
        this.tvRecord = tvRecord;
        this.tvVersion = tvVersion;
    }
}
