/*
 * A posted job that holds a kind, an owner holder and a payload; run reaches ConvTextActivity
 * through the holder's target and loads the payload path into its PDF viewer.
 */
package tasks;

import app.core.MultiTypeHolder;

import flc.ast.activity.ConvTextActivity;
import flc.ast.databinding.ActivityConvTextBinding;

import java.io.File;

/**
 * Kind 6: shows the PDF at payload in the text screen (the owner holder's target); a failed build
 * (null payload) shows nothing.
 */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public KindRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        // owner must be a MultiTypeHolder targeting a ConvTextActivity and payload a String path,
        // or the casts throw; kind is stored, but run never checks it.
        ConvTextActivity activity = (ConvTextActivity) ((MultiTypeHolder) owner).target;
        if (payload != null) {
            ((ActivityConvTextBinding) activity.mDataBinding).pdfView.fromFile(new File((String) payload)).load();
        }
    }
}
