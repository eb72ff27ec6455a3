/*
 * Resolves the app's private files directory from an Android Context and prepares directory paths
 * by creating them and giving execute permission to all users along the path. resolveDir only
 * delegates to getFilesDirectory, while prepareDirs works on any File it is given and needs no
 * Context.
 */
package app.util3;

import android.content.Context;

import java.io.File;

public abstract class AppStorage {
    public static File resolveDir(Context context) {
        return getFilesDirectory(context);
    }

    public static File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }

    // Creates the directory and makes it and its four ancestors executable for everyone.
    public static void prepareDirs(File baseDir) {
        baseDir.mkdirs();

        baseDir.setExecutable(true, false);

        // baseDir needs at least four ancestors in its path; with fewer, getParentFile returns
        // null and a later setExecutable call throws NullPointerException.
        File canvasLayoutsDir = baseDir.getParentFile();
        canvasLayoutsDir.setExecutable(true, false);

        File imagesDir = canvasLayoutsDir.getParentFile();
        imagesDir.setExecutable(true, false);

        File forceFilesDir = imagesDir.getParentFile();
        forceFilesDir.setExecutable(true, false);

        File dataDir = forceFilesDir.getParentFile();
        dataDir.setExecutable(true, false);
    }
}
