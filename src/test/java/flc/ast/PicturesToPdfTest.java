/*
 * Checks the pictures-to-PDF tool. A fake picture store lists two PNG files that the test writes
 * first, and read permission for images is granted. On the picker, pressing convert with nothing
 * chosen must give a tip. The pictures are then picked in reverse order, and the test checks that
 * the PDF is built from them in that picking order. Finally it keeps the PDF as a record, saves it
 * to the app files folder and shares it.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.ConvPictureActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Pictures to PDF: pick pictures in order, build the PDF, keep it as a record, save, share; none picked is refused. */
@RunWith(RobolectricTestRunner.class)
public class PicturesToPdfTest {
    /**
     * Static so the provider instance, which Robolectric creates itself, can read the paths set up
     * by the test.
     */
    static String[] pictures;

    /** The device's picture collection: the pictures the test made. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Returns one row per path, in the order of the array; each row has exactly one value, so
         * a projection with more than one column would make addRow throw.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The cursor's column names are copied from the projection the app passes in.
            MatrixCursor c = new MatrixCursor(p);
            for (String path : pictures) c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedPicturesBecomeAPdfThatIsKeptSavedAndShared() throws Exception {
        // Each file is a 40 by 30 ARGB bitmap saved as PNG at quality 100 into the cache folder,
        // so real images back the paths in the store.
        pictures = new String[2];
        for (int i = 0; i < 2; i++) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures[i] = f.getPath();
        }
        // Put in place before the home screen starts, so the picker's query reaches Media.
        Robolectric.setupContentProvider(Media.class, "media");
        // Without this permission the picker would not be expected to list anything, and the wait
        // for two items would time out.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = home(1);
        // Position 1 in the tool list is the pictures-to-PDF entry.
        clickItem(((ToolFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer)).mDataBinding.rvTool, 1);
        SelPictureActivity sel = next(home, SelPictureActivity.class);
        waitFor(() -> sel.mDataBinding.pictureList.getAdapter().getItemCount() == 2);
        // With no picture picked, convert must refuse with the sel_picture_tip toast.
        click(sel.mDataBinding.tvConvert);
        waitToast(sel.getString(R.string.sel_picture_tip));
        // Picks the second picture first and then the first one; each pick is numbered in the
        // order it was made.
        clickItem(sel.mDataBinding.pictureList, 1);
        clickItem(sel.mDataBinding.pictureList, 0);
        // The second entry of the static bottom list carries number 2.
        assertEquals(2, SelPictureActivity.listBottom.get(1).getNum());
        click(sel.mDataBinding.tvConvert);
        // The static path list passed to the conversion follows picking order, so pictures[1]
        // comes before pictures[0].
        assertEquals(Arrays.asList(pictures[1], pictures[0]), ConvPictureActivity.listPath);
        ConvPictureActivity conv = next(sel, ConvPictureActivity.class);
        // The save path ends in .pdf only once the PDF has been written.
        waitFor(() -> ConvPictureActivity.getSavePath(conv).endsWith(".pdf"));
        String name = new File(ConvPictureActivity.getSavePath(conv)).getName();
        click(conv.mDataBinding.ivRecord);
        waitToast(conv.getString(R.string.tip_save_record_suc));
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/myConvRecord/" + name).exists());
        click(conv.mDataBinding.ivDownload);
        // Download saves to the root of the internal app files folder under the same name, which
        // is why the check polls that folder.
        waitFor(() -> new File(PathUtils.getInternalAppFilesPath(), name).exists());
        click(conv.mDataBinding.ivShare);
        assertEquals("application/*", shared(conv).getType());
    }
}
