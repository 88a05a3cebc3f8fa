package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMindMapBinding extends ViewDataBinding {

    public final FrameLayout a;
    public final FrameLayout b;
    public final TextView c;
    public final TextView d;
    public final RecyclerView e;
    public final TextView f;

    public FragmentMindMapBinding(DataBindingComponent dataBindingComponent, View root, FrameLayout a, FrameLayout b, TextView c, TextView d, RecyclerView e, TextView f) {
        super((Object) dataBindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
