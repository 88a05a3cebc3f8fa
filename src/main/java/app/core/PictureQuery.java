/*
 * Queries the external image store for file paths, most recently modified first, and wraps each
 * path in a picker entry.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media of one kind (1: pictures), newest first, as picker entries.
 */
public class PictureQuery {

    public static List<SelectMediaEntity> query(Context context, int kind) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the DATA column is requested, so getString(0) is the path. Try-with-resources
        // closes the cursor even when an error is thrown.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
