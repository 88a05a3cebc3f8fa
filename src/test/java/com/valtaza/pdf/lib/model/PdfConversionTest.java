/*
 * Checks PdfUtil's three conversions through the same listener calls the screens use. Each call
 * reports back asynchronously on the main looper. The test records every callback into one ordered
 * events list and waits until the expected number of events arrives. It then checks the output
 * files with PDFBox or BitmapFactory. Native graphics mode gives real bitmaps, so decoded pixel
 * colours are real.
 */
package com.valtaza.pdf.lib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Text to PDF, pictures to PDF and PDF to pictures, called as the conversion screens call them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfConversionTest {
    /**
     * The app's cache folder holds both the inputs the test writes and the PDFs it builds.
     */
    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();
    /**
     * Callbacks are appended in arrival order, so indexes such as 1 or 3 pick specific events from
     * earlier calls.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Polls up to 1000 times at 10 ms (about ten seconds), idling the main looper each time so
     * posted callbacks run. The final assert is exact, so an extra event also fails.
     */
    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && events.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, events.size());
    }

    private final Listener listener = new Listener();

    /**
     * Maps each callback to one event: "start", the output path or null on failure, and the image
     * path list or the numeric error code.
     */
    private class Listener implements IPdfCreateListener, IPdf2ImgListener {
        public void onStart() { events.add("start"); }
        public void onEnd(boolean suc, String outPath) { events.add(suc ? outPath : null); }
        public void onEnd(int code, List<String> imgPaths) { events.add(code == 0 ? imgPaths : code); }
    }

    /**
     * Writes a blank, fully transparent ARGB bitmap of the given size as a lossless PNG and
     * returns its path.
     */
    private String png(String name, int w, int h) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void textBecomesAPdfHoldingIt() throws Exception {
        // A method reference serves as the listener here, so the only event is the output path,
        // read back as events.get(0).
        PdfUtil.createPdf("Hello PDF\nsecond line", events::add);
        await(1);
        try (PDDocument doc = PDDocument.load(new File((String) events.get(0)))) {
            String text = new PDFTextStripper().getText(doc);
            // The extracted text is the failure message, so a failed run shows what was read.
            assertTrue(text, text.contains("Hello PDF") && text.contains("second line"));
        }
    }

    @Test
    public void picturesBecomeOnePagePerPicture() throws Exception {
        PdfUtil.img2Pdf(Arrays.asList(png("a.png", 40, 30), Uri.fromFile(new File(png("b.png", 30, 40))).toString()), listener);
        // onStart fires synchronously, before any looper idling.
        assertEquals(Arrays.asList("start"), events);
        await(2);
        try (PDDocument doc = PDDocument.load(new File((String) events.get(1)))) {
            assertEquals(2, doc.getNumberOfPages());
        }
    }

    @Test
    public void pdfBecomesOnePicturePerPage() throws Exception {
        File pdf = new File(dir, "in.pdf");
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream stream = new PDPageContentStream(doc, page)) {
                    // PDF coordinates start at the bottom left, so the 100-unit black square sits
                    // in each page's lower left corner.
                    stream.addRect(0, 0, 100, 100);
                    stream.fill();
                }
            }
            doc.save(pdf);
        }
        PdfUtil.pdf2Img(Uri.fromFile(pdf), listener);
        await(2);
        List<?> paths = (List<?>) events.get(1);
        assertEquals(2, paths.size());
        Bitmap page = BitmapFactory.decodeStream(new FileInputStream((String) paths.get(0)));
        // Near the bottom left lies inside the filled square, hence black; near the top right lies
        // outside it, hence white, so pages are drawn on a white background.
        assertEquals(Color.BLACK, page.getPixel(10, page.getHeight() - 10));
        assertEquals(Color.WHITE, page.getPixel(page.getWidth() - 10, 10));
    }

    @Test
    public void unreadableInputReachesTheListenerAsFailure() throws Exception {
        File bad = new File(dir, "bad.pdf");
        // A zero-byte file is not a readable PDF or image.
        new FileOutputStream(bad).close();
        PdfUtil.pdf2Img(Uri.fromFile(bad), listener);
        await(2);
        // The second event is the error code -1 in place of a path list.
        assertEquals(-1, events.get(1));
        PdfUtil.img2Pdf(Arrays.asList(bad.getPath()), listener);
        // await counts all events so far, so 4 covers both failing calls.
        await(4);
        // A failed img2Pdf reports onEnd(false, ...), which the listener records as null.
        assertNull(events.get(3));
    }
}
