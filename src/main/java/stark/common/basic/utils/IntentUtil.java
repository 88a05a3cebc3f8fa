/*
 * Opens the system share sheet for a local file. The path is turned into a readable content uri,
 * and the MIME type comes from the caller or from the file's extension.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

public class IntentUtil {

    public static void shareImage(Context context, String title, String path) {
        share(context, title, path, "image/*");
    }

    public static void shareFile(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path));
        share(context, "", path, type != null ? type : "*/*");
    }

    private static void share(Context context, String title, String path, String type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, UriUtil.path2Uri(context, path));
        // Without this read grant, the receiving app could not open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // NEW_TASK lets a non-activity context, such as the application, start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
