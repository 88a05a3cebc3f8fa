/*
 * Checks the list of exported mind-map images from two places: the home screen's mind-map tab and
 * the records screen opened from it. Each test first calls setUp, which writes one image file into
 * the records folder and puts a fake picture store in place whose output goes into a byte stream.
 * The test then drives the item's more-menu in a fixed order: rename, save to gallery, delete.
 * Each later step acts on the file that the rename produced, so the order of the steps matters.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.MindMapRecordActivity;
import flc.ast.fragment.MindMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** Exported mind-map images on the home tab and the records screen: list, rename, save to the gallery, delete. */
@RunWith(RobolectricTestRunner.class)
public class MindMapRecordTest {
    /**
     * The app lists its mind-map records from this folder under internal app files; both tests
     * read the files here to check what rename and delete did.
     */
    private final File dir = new File(PathUtils.getInternalAppFilesPath(), "myMindMapRecord");

    /** The shared picture store; it hands out one item. */
    public static class Media extends ContentProvider {
        /**
         * The one item every insert returns; setUp attaches the gallery stream to this same URI,
         * so whatever the app writes to the inserted item lands in that stream.
         */
        static final Uri ITEM = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        @Override public boolean onCreate() { return true; }
        /**
         * Whatever values are passed, the answer is always ITEM, so every save in a test writes to
         * the same stream.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return ITEM; }
        /**
         * Returns no cursor for any query.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Must run after the activity exists, because the output stream is registered on that
     * activity's content resolver; returns the stream a gallery save writes into.
     */
    private ByteArrayOutputStream setUp(HomeActivity home) throws Exception {
        dir.mkdirs();
        // The record's bytes are the three letters "png", so a later save can be checked by
        // comparing the stream's text with "png".
        Files.write(new File(dir, "map.png").toPath(), "png".getBytes());
        // Registers Media under the "media" authority, which is the authority the MediaStore image
        // URIs use, so the app's inserts reach this class.
        Robolectric.setupContentProvider(Media.class, "media");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        Shadows.shadowOf(home.getContentResolver()).registerOutputStream(Media.ITEM, gallery);
        return gallery;
    }

    /**
     * Opens the more-menu of the first row in list and clicks the option with the given id in the
     * dialog that appears.
     */
    private static void more(RecyclerView list, int id) {
        // The list must be measured and laid out by hand before findViewHolderForAdapterPosition
        // can return a holder for row 0.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        // Clicking ivMore is expected to open a dialog, and the next line then reads it as the
        // latest dialog.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * Types name into the latest dialog's input field and clicks its confirm button; the two
     * screens use different ids for these, which is why the ids are passed in.
     */
    private static void rename(int input, int confirm, String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(input)).setText(name);
        click(d.findViewById(confirm));
    }

    @Test
    public void homeTabRenamesSavesAndDeletes() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        ByteArrayOutputStream gallery = setUp(home);
        click(home.mDataBinding.tvTabMind);
        MindMapFragment f = (MindMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        more(f.mDataBinding.rvMindRecord, R.id.tvMdmRename);
        // An empty name must be turned down with a toast; the dialog is assumed to stay open,
        // because the next line types into the same dialog again.
        rename(R.id.etInput, R.id.ivRenameSave, "");
        waitToast(home.getString(R.string.rename_empty));
        rename(R.id.etInput, R.id.ivRenameSave, "plan");
        // Renaming keeps the extension: typing "plan" turns map.png into plan.png.
        assertTrue(new File(dir, "plan.png").exists());
        more(f.mDataBinding.rvMindRecord, R.id.tvMdmSave);
        waitToast(home.getString(R.string.export_success));
        // Saving to the gallery copies the record's bytes through the fake store into the stream.
        assertEquals("png", gallery.toString());
        more(f.mDataBinding.rvMindRecord, R.id.tvMdmDelete);
        waitToast(home.getString(R.string.delete_success));
        // Delete removes the renamed file, so the menu acts on plan.png and not on the original
        // name.
        assertFalse(new File(dir, "plan.png").exists());
    }

    @Test
    public void recordsScreenRenamesSavesAndDeletes() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        ByteArrayOutputStream gallery = setUp(home);
        click(home.mDataBinding.tvTabMind);
        MindMapFragment f = (MindMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        // The record icon on the mind-map tab opens the records screen; next then builds that
        // screen from the intent that was started.
        click(f.mDataBinding.ivRecord);
        MindMapRecordActivity a = next(home, MindMapRecordActivity.class);
        // The records screen uses its own ids (tvRename, editText, imgConfirm and the rest) and
        // its own messages for the same three actions.
        more(a.mDataBinding.recycleView, R.id.tvRename);
        rename(R.id.editText, R.id.imgConfirm, "");
        waitToast(a.getString(R.string.tip_name));
        rename(R.id.editText, R.id.imgConfirm, "plan");
        assertTrue(new File(dir, "plan.png").exists());
        more(a.mDataBinding.recycleView, R.id.tvSave);
        waitToast(a.getString(R.string.save_file_suc));
        assertEquals("png", gallery.toString());
        more(a.mDataBinding.recycleView, R.id.tvDelete);
        waitToast(a.getString(R.string.delete_suc));
        assertFalse(new File(dir, "plan.png").exists());
    }
}
