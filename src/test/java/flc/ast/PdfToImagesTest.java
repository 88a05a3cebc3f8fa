/*
 * Checks the PDF-to-images tool from start to finish. The test saves a one-page blank PDF, opens
 * the third tool on the tools tab and answers the file-picker request with that PDF. It then waits
 * for the conversion screen to produce an output path and its success toast. After that it keeps
 * the result as a record, saves it and shares it, in that order.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import flc.ast.activity.ConvPdfActivity;
import flc.ast.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** PDF to images: pick a PDF, convert, keep the image as a record, save it, share it. */
@RunWith(RobolectricTestRunner.class)
public class PdfToImagesTest {

    @Test
    public void pickedPdfBecomesAnImageThatIsKeptSavedAndShared() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.pdf");
        // PDFBox on Android must be initialised with a context before a document can be created or
        // saved.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // A new PDPage uses the library's default page size; a single page is enough to get one
        // image out.
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        HomeActivity home = home(1);
        // Position 2 in the tool list is the PDF-to-images entry.
        clickItem(((ToolFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer)).mDataBinding.rvTool, 2);
        ShadowActivity shadow = Shadows.shadowOf(home);
        // The tool asks for a file with startActivityForResult; the test checks that the request
        // is for PDFs only.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("application/pdf", pick.getType());
        // Sends back a file URI as the pick result, as if the user had chosen in.pdf.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ConvPdfActivity conv = next(home, ConvPdfActivity.class);
        // The conversion runs off the main thread; the save path stays null until it has finished.
        waitFor(() -> ConvPdfActivity.getSavePath(conv) != null);
        String name = new File(ConvPdfActivity.getSavePath(conv)).getName();
        waitToast(conv.getString(R.string.conv_suc));
        click(conv.mDataBinding.ivRecord);
        // Keeping a record copies the output, under the same file name, into the myConvRecord
        // folder.
        waitFor(() -> new File(PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + name).exists());
        click(conv.mDataBinding.ivDownload);
        waitToast(conv.getString(R.string.tip_save_suc));
        click(conv.mDataBinding.ivShare);
        assertEquals("image/*", shared(conv).getType());
    }
}
