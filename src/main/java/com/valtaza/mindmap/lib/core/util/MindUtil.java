/*
 * Saves mind-map trees as Java-serialized files with a .mind extension, in a "mind" folder under
 * the app's internal files directory. saveTreeModel2File writes a LayoutTreeModel<DefNodeData>
 * under a bare file name. getSavedFiles lists those files, and getTreeModelFromFile reads one back
 * from its full path. isFileNameExist checks whether a name is already taken. Every method finds
 * the folder through getSaveFolderPath, so they all use the same location, and failures come back
 * as null or false after the stack trace is printed.
 */
package com.valtaza.mindmap.lib.core.util;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.mindmap.lib.core.model.DefNodeData;
import com.valtaza.mindmap.lib.core.model.LayoutTreeModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.utils.IOUtil;

@Keep
public class MindUtil {
    public static final String SAVE_FOLDER = "mind";
    private static final String EXTENSION = "mind";

    public static String getSaveFolderPath() {
        return PathUtils.getInternalAppFilesPath() + File.separator + SAVE_FOLDER;
    }

    public static List<File> getSavedFiles() {
        String mindSaveFolderPath = MindUtil.getSaveFolderPath();
        File saveFolder = new File(mindSaveFolderPath);
        if (!saveFolder.exists()) {
            // A missing folder gives null rather than an empty list, so callers must check for
            // null.
            return null;
        }
        File[] files = saveFolder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith("." + EXTENSION);
            }
        });
        // newest first
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                // Putting file2 first sorts by lastModified in descending order.
                return Long.compare(file2.lastModified(), file1.lastModified());
            }
        });
        return new ArrayList<>(Arrays.asList(files));
    }

    public static LayoutTreeModel<DefNodeData> getTreeModelFromFile(String mindFilePath) {
        // A null or empty path returns null at once, before any file is opened.
        if (TextUtils.isEmpty(mindFilePath)) {
            return null;
        }
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        File mindFile = new File(mindFilePath);
        LayoutTreeModel<DefNodeData> treeModel = null;
        try {
            fileInputStream = new FileInputStream(mindFile);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // The cast is unchecked. A missing file, unreadable data or an incompatible class
            // lands in the catch, and the method then returns null.
            treeModel = (LayoutTreeModel<DefNodeData>) objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the object stream first and the file stream after it, and does this on
            // success and on failure alike.
            IOUtil.close(objectInputStream);
            IOUtil.close(fileInputStream);
        }
        return treeModel;
    }

    public static boolean isFileNameExist(String fileName) {
        String mindSaveFolderPath = MindUtil.getSaveFolderPath();
        File saveFolder = new File(mindSaveFolderPath);
        if (saveFolder.exists()) {
            // This compares only the part before the last dot, so any extension counts:
            // "plan.mind" and "plan.txt" both match "plan". A file with no dot never matches.
            File[] files = saveFolder.listFiles((dir, name) -> {
                // Split at the last dot only, so a name with dots of its own stays whole.
                String[] split = name.split("\\.(?=[^.]*$)");
                if (split != null && split.length == 2) {
                    return split[0].equals(fileName);
                }
                return false;
            });
            if (files != null && files.length > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The name must not include the extension. For "plan" the target becomes <internal
     * files>/mind/plan.mind, and any file already there is replaced.
     */
    public static boolean saveTreeModel2File(@NonNull String filename, @NonNull LayoutTreeModel<DefNodeData> treeModel) {
        // save file
        FileOutputStream fos;
        ObjectOutputStream out = null;

        String saveFolderPath = MindUtil.getSaveFolderPath();
        File saveFolder = new File(saveFolderPath);
        if (!saveFolder.exists()) {
            // The folder is created on the first save, and a failed mkdirs ends the save with
            // false.
            boolean mkdirSuccess = saveFolder.mkdirs();
            if (!mkdirSuccess) {
                return false;
            }
        }
        String targetPath = saveFolderPath + File.separator + filename + "." + EXTENSION;

        File file = null;
        try {
            file = new File(targetPath);
            // Deletes an existing file first, so that createNewFile can succeed and the old
            // contents are overwritten rather than appended to.
            FileUtils.delete(file);
            if (file.createNewFile()) {
                fos = new FileOutputStream(file);
                out = new ObjectOutputStream(fos);
                out.writeObject(treeModel);
                out.flush();
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partly written file, so that a broken tree is not left behind to be listed
            // or loaded later.
            FileUtils.delete(file);
        } finally {
            IOUtil.close(out);
        }
        return false;
    }
}
