/*
 * Holds the home screen's views: a FrameLayout container and three text tabs for home, tool and
 * mind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final TextView tvTabHome;
    public final TextView tvTabTool;
    public final TextView tvTabMind;

    public ActivityHomeBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout flContainer, TextView tvTabHome, TextView tvTabTool, TextView tvTabMind) {
        // Zero observed fields: tab state has to be set on the views directly, since nothing here
        // reacts to data changes.
        super((Object) dataBindingComponent, root, 0);
        this.flContainer = flContainer;
        this.tvTabHome = tvTabHome;
        this.tvTabTool = tvTabTool;
        this.tvTabMind = tvTabMind;
    }
}
