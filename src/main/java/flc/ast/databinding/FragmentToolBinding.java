/*
 * Base binding for the tool screen: it exposes the two lists and two text views the screen uses as
 * final fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentToolBinding extends ViewDataBinding {

    public final RecyclerView rvTool;
    public final TextView tvAllRecord;
    public final RecyclerView rvRecord;
    public final TextView tvNoRecord;

    public FragmentToolBinding(DataBindingComponent dataBindingComponent, View root, RecyclerView rvTool, TextView tvAllRecord, RecyclerView rvRecord, TextView tvNoRecord) {
        // The 0 tells the base binding there are no observable fields to track; the cast picks the
        // base constructor that takes the component as an Object.
        super((Object) dataBindingComponent, root, 0);
        this.rvTool = rvTool;
        this.tvAllRecord = tvAllRecord;
        this.rvRecord = rvRecord;
        this.tvNoRecord = tvNoRecord;
    }
}
