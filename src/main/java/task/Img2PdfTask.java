/*
 * An AsyncTask that turns a list of images into one PDF with PDFBox. onPreExecute signals the
 * start on the main thread, doInBackground decodes each image and draws it on its own page, and
 * onPostExecute reports the result with the saved path. The options object supplies the image list
 * and the output name, and outDir supplies the folder.
 */
package task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.valtaza.pdf.lib.model.IPdfCreateListener;
import com.valtaza.pdf.lib.model.Img2PdfOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Writes outDir/outFileName.pdf with one A4 page per image, each image scaled to fit the page
 * with its aspect ratio kept and centred. An entry is a file path or a file:// or content:// uri.
 */
public class Img2PdfTask extends AsyncTask<Void, Void, String> {
    private final Img2PdfOptions opt;
    private final String outDir;
    /**
     * Utils.getApp is the application context, so the task holds no activity.
     */
    private final Context context = Utils.getApp();
    private final IPdfCreateListener listener;

    public Img2PdfTask(Img2PdfOptions opt, String outDir, IPdfCreateListener listener) {
        this.opt = opt;
        this.outDir = outDir;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // PDFBox needs its Android resources initialised before any document is built.
        PDFBoxResourceLoader.init(context);
        File outFile = new File(outDir, opt.getOutFileName() + ".pdf");
        try (PDDocument doc = new PDDocument()) {
            for (String img : opt.getImagesUri()) {
                Uri uri = Uri.parse(img);
                Bitmap bitmap;
                // A plain path has no scheme and is opened as a file; anything with a scheme goes
                // through the content resolver.
                try (InputStream in = uri.getScheme() == null ? new FileInputStream(img)
                        : context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                PDImageXObject image = JPEGFactory.createFromImage(doc, bitmap);
                PDRectangle box = PDRectangle.A4;
                // A4 is about 595 x 842 points; a 1000 x 1000 image gives scale min(0.595, 0.842)
                // = 0.595, so it is drawn at 595 x 595.
                float scale = Math.min(box.getWidth() / image.getWidth(), box.getHeight() / image.getHeight());
                float w = image.getWidth() * scale, h = image.getHeight() * scale;
                PDPage page = new PDPage(box);
                doc.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(doc, page)) {
                    // The PDF origin is bottom-left; with the square example, x is 0 and y is (842
                    // - 595) / 2, about 123.5, which centres the image vertically.
                    stream.drawImage(image, (box.getWidth() - w) / 2, (box.getHeight() - h) / 2, w, h);
                }
                // Recycling after each page keeps only one decoded bitmap in memory at a time.
                bitmap.recycle();
            }
            // The folder is created only after every page succeeds, and any exception drops the
            // whole PDF and returns null.
            outFile.getParentFile().mkdirs();
            doc.save(outFile);
            return outFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String outPath) {
        // A null path means failure, so the listener gets false together with null.
        listener.onEnd(outPath != null, outPath);
    }
}
