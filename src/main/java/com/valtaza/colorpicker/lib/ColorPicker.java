/*
 * Builds its layout in code in onCreate: a strip in the current colour, then rows of six swatches
 * from the fixed palette. onCreate reads color once, so setColor must come before the dialog is
 * first shown. A swatch tap reports its colour to the listener, if any, and dismisses the dialog.
 */
package com.valtaza.colorpicker.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * A dialog of colour swatches under a strip showing the current colour. A tap on a swatch reports
 * its colour to the listener and closes the dialog.
 */
public class ColorPicker extends Dialog {
    /**
     * Twelve colours, so the grid is two full rows of six.
     */
    private static final int[] COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF3A7BD5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800,
    };
    private static final int PER_ROW = 6;
    private IListener listener;
    private int color;

    public ColorPicker(Context context) {
        super(context);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which is called at the end.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 40dp to pixels; e.g. at density 2.0 each swatch is 80 px and the strip is 480
        // by 40 px.
        int size = (int) (40 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        View current = new View(getContext());
        current.setBackgroundColor(color);
        root.addView(current, new LinearLayout.LayoutParams(size * PER_ROW, size / 2));
        LinearLayout row = null;
        for (int i = 0; i < COLORS.length; i++) {
            // A new row starts at indexes 0 and 6, so row is never null when a swatch is added.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(getContext());
                root.addView(row);
            }
            int c = COLORS[i];
            View swatch = new View(getContext());
            swatch.setBackgroundColor(c);
            swatch.setTag(c);
            // c is a fresh variable each iteration, so each lambda reports its own swatch's
            // colour.
            swatch.setOnClickListener(v -> onSwatchClick(c));
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        setContentView(root);
    }

    private void onSwatchClick(int c) {
        // Without a listener, the tap only closes the dialog.
        if (listener != null) {
            listener.onColorSelected(c);
        }
        dismiss();
    }

    public interface IListener {
        void onColorSelected(int color);
    }
}
