/*
 * Base dialog that inflates a data-bound layout chosen by the subclass and shows it untitled on a
 * transparent window. It then lets the subclass wire up the views. onCreate fixes the call order:
 * getContentLayoutId first, then initContentView with the bound root.
 */
package stark.common.basic.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.app.Dialog;

/**
 * A dialog whose content layout (getContentLayoutId) is bound into mContentDataBinding when the
 * dialog is first created, then handed to initContentView. Until then the binding is null.
 */
public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {

    public DB mContentDataBinding;

    public BaseEventDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Null parent with no attach, because setContentView adds the root on the next line.
        mContentDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getContentLayoutId(), null, false);
        View contentView = mContentDataBinding.getRoot();
        setContentView(contentView);
        // The transparent background lets the layout's own background and shape show without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initContentView(contentView);
    }

    protected abstract int getContentLayoutId();

    protected abstract void initContentView(View contentView);
}
