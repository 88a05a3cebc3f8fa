/*
 * A callback object for RxUtil.create: the constructor holds the text and its styling,
 * doBackground builds the PDF through PdfUtil, and accept passes the outcome on.
 */
package task;

import com.itextpdf.kernel.font.PdfFont;
import com.valtaza.pdf.lib.model.PdfUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Text to PDF in the background; the callback gets the PDF's path on the main thread, or null
 * when it could not be written (RxJava takes no null, so an empty path carries the failure).
 */
public class PdfCreateTask implements RxUtil.Callback<String> {
    private final String content;
    private final PdfFont font;
    private final float fontSize;
    private final int fontColor;
    private final IRetCallback<String> callback;

    public PdfCreateTask(String content, PdfFont font, float fontSize, int fontColor, IRetCallback<String> callback) {
        this.content = content;
        this.font = font;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // This call blocks until the file is written, which is why it runs in doBackground;
        // fontColor is passed on unchanged as an int colour.
        String path = PdfUtil.createInBackground(content, font, fontSize, fontColor);
        emitter.onNext(path == null ? "" : path);
    }

    @Override
    public void accept(String path) {
        // A null callback is allowed, and the result is then dropped.
        if (callback != null) {
            callback.onResult(path.isEmpty() ? null : path);
        }
    }
}
