/*
 * Holds the search screen's views: back icon, query input, a result count text, the result list
 * and an empty-state text, all fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final EditText searchInput;
    public final TextView tvResultCount;
    public final RecyclerView rvResult;
    /**
     * llEmpty is a TextView despite its prefix; it is not a layout and has no child views.
     */
    public final TextView llEmpty;

    public ActivitySearchBinding(DataBindingComponent dataBindingComponent, View root, ImageView ivBack, EditText searchInput, TextView tvResultCount, RecyclerView rvResult, TextView llEmpty) {
        super((Object) dataBindingComponent, root, 0);
        this.ivBack = ivBack;
        this.searchInput = searchInput;
        this.tvResultCount = tvResultCount;
        this.rvResult = rvResult;
        this.llEmpty = llEmpty;
    }
}
