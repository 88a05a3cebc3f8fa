/*
 * Checks that exporting a new, empty map writes a JPEG through the media content provider. The
 * test swaps the system media store for the stub Media provider, so the insert returns a fixed
 * item Uri. Bytes written to that Uri collect in an in-memory buffer. The test then decodes only
 * the image header and compares its size with the tree view on screen.
 */
package com.valtaza.mindmap.lib.ui;

import static com.valtaza.mindmap.lib.ui.MindScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.mindmap.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MindMapExportImageTest {
    @Test
    public void exportsTheMapAsAJpegImage() throws Exception {
        // Registering under the "media" authority sends every MediaStore.Images insert in this
        // test to the stub below, not to the platform store.
        Robolectric.setupContentProvider(Media.class, "media");
        MindEditActivity a = newMap();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The export writes to whatever Uri the insert returned, and insert always returns ITEM,
        // so the image bytes land in this buffer.
        shadowOf(a.getContentResolver()).registerOutputStream(Media.ITEM, jpeg);
        clickGuarded(a.mDataBinding.tvExport);
        assertEquals(a.getString(R.string.mdm_export_success_tip), toast());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the header is parsed, which fills outWidth and outHeight without decoding any
        // pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size(), o);
        // The image must be exactly as wide as the tree view, while the height only has to be
        // positive.
        assertEquals(a.mDataBinding.treeView.getWidth(), o.outWidth);
        assertTrue(o.outHeight > 0);
    }

    /** The shared picture store; it hands out one item. */
    public static class Media extends ContentProvider {
        /**
         * Both the export and the shadow resolver use this one fixed row Uri, so it never changes
         * between inserts.
         */
        static final Uri ITEM = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert gets the same Uri, whatever values are passed.
            return ITEM;
        }

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
