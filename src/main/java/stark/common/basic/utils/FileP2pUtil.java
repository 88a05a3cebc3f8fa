/*
 * Both public copy methods share one path. copyToPublic guesses a MIME type from the extension,
 * insert creates an empty MediaStore row in the collection that type selects, and the bytes are
 * then streamed into that row. saveBitmap2Jpg skips the file and compresses straight into a new
 * JPEG row.
 */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files from the app's private storage into the shared media collections (pictures,
 * movies, downloads), picked by the file's type. Each call returns the new item's uri, or null.
 */
public class FileP2pUtil {

    /**
     * Same as the video variant: the collection comes from the file's extension, not from which
     * method is called.
     */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copyToPublic(context, path);
    }

    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copyToPublic(context, path);
    }

    public static Uri saveBitmap2Jpg(Context context, Bitmap bitmap) {
        // The name is the current epoch millis plus .jpg; the row is created before the bitmap is
        // checked for null.
        Uri uri = insert(context, System.currentTimeMillis() + ".jpg", "image/jpeg");
        if (uri == null || bitmap == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 is the highest JPEG setting; a false return from compress yields null
            // even though the row already exists.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? uri : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Uri copyToPublic(Context context, String path) {
        File file = new File(path);
        // isFile rejects missing paths and directories before anything is inserted.
        if (!file.isFile()) {
            return null;
        }
        // A missing or unknown extension gives no MIME type and falls back to
        // application/octet-stream, which routes the file to Downloads.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path));
        Uri uri = insert(context, file.getName(), type != null ? type : "application/octet-stream");
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at the end of the stream; copying through the 8 KB buffer chunk by
            // chunk means a large video is never held whole in memory.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Uri insert(Context context, String name, String type) {
        Uri collection;
        String dir;
        if (type.startsWith("image/")) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            dir = Environment.DIRECTORY_PICTURES;
        } else if (type.startsWith("video/")) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            dir = Environment.DIRECTORY_MOVIES;
        } else {
            // The Downloads collection exists only from Android 10 (Q); earlier versions use the
            // generic external files table.
            collection = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? MediaStore.Downloads.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
            dir = Environment.DIRECTORY_DOWNLOADS;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        // From Q the folder is given as RELATIVE_PATH; before Q MediaStore needs the absolute file
        // path in DATA, built from the public directory plus the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            values.put(MediaStore.MediaColumns.DATA,
                    new File(Environment.getExternalStoragePublicDirectory(dir), name).getPath());
        }
        // insert may return null, and every caller checks for it before writing.
        return context.getContentResolver().insert(collection, values);
    }
}
