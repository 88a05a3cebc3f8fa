/*
 * Builds file paths under the app's internal files folder and makes sure the parent folder exists
 * first; when no name is given, the file is named by the current milliseconds.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Paths under the app's private files folder; the folder of the path is created.
 */
public class FileUtil {

    public static String generateFilePath(String dir, String ext) {
        // For example, dir /work/pdf and ext .pdf give <files>/work/pdf/<millis>.pdf; two calls in
        // the same millisecond get the same path.
        return generateFilePathByName(dir, System.currentTimeMillis() + ext);
    }

    public static String generateFilePathByName(String dir, String name) {
        File file = new File(new File(PathUtils.getInternalAppFilesPath(), dir), name);
        FileUtils.createOrExistsDir(file.getParentFile());
        return file.getPath();
    }
}
