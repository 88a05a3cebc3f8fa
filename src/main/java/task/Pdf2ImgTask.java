/*
 * An AsyncTask that loads a PDF through the content resolver, renders each page with PDFBox and
 * writes numbered PNG files, returning their absolute paths in page order.
 */
package task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.valtaza.pdf.lib.model.IPdf2ImgListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders every page of the PDF at twice its size (144 dpi) to a PNG under the app's files in
 * work/img. A PDF that can't be read or rendered gives code -1 and an empty list.
 */
public class Pdf2ImgTask extends AsyncTask<Void, Void, List<String>> {
    /**
     * Scale 2 on 72-point pages gives 144 pixels per inch, so an A4 page renders at about 1190 x
     * 1684.
     */
    private static final float RENDER_SCALE = 2f;
    private final Uri pdfUri;
    private final Context context = Utils.getApp();
    private final IPdf2ImgListener listener;

    public Pdf2ImgTask(Uri pdfUri, IPdf2ImgListener listener) {
        this.pdfUri = pdfUri;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        PDFBoxResourceLoader.init(context);
        List<String> paths = new ArrayList<>();
        File dir = new File(context.getFilesDir(), "work/img");
        // One timestamp prefix per run keeps separate runs apart: pages become Img_<millis>_1.png,
        // Img_<millis>_2.png and so on.
        String prefix = "Img_" + System.currentTimeMillis() + "_";
        try (InputStream in = context.getContentResolver().openInputStream(pdfUri);
             PDDocument doc = PDDocument.load(in)) {
            dir.mkdirs();
            PDFRenderer renderer = new PDFRenderer(doc);
            // Page indices are zero-based here, but file numbers start at 1.
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                Bitmap bitmap = renderer.renderImage(i, RENDER_SCALE, ImageType.RGB);
                File file = new File(dir, prefix + (i + 1) + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                bitmap.recycle();
                paths.add(file.getAbsolutePath());
            }
            return paths;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<String> paths) {
        // A PDF with zero pages also yields an empty list and so reports -1, just as an error
        // does.
        listener.onEnd(paths.isEmpty() ? -1 : 0, paths);
    }
}
