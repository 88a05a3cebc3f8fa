package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMdmEditNodeBinding extends ViewDataBinding {

    public final EditText a;
    public final EditText b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final View f;
    public final View g;
    public final TextView h;

    public DialogMdmEditNodeBinding(DataBindingComponent dataBindingComponent, View root, EditText a, EditText b, TextView c, TextView d, TextView e, View f, View g, TextView h) {
        super((Object) dataBindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
