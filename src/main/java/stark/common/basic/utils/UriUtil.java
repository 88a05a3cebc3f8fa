/*
 * Converts a file path to a content uri; the context argument is not read, and a File is built
 * from the path as given.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {

    /** A content uri other apps may read (the utilcode file provider). */
    public static Uri path2Uri(Context context, String path) {
        return UriUtils.file2Uri(new File(path));
    }
}
