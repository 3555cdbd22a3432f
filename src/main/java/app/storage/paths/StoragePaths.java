package app.storage.paths;

import android.content.Context;

import java.io.File;

/** The app's storage folders: the base folder for its logs and downloads (external files dir, else internal files dir). */
public final class StoragePaths {

    private static Context context;

    private StoragePaths() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    /** The context set by {@link #setContext}, or null. */
    public static Context getContext() {
        return context;
    }

    /** The base folder, without a trailing separator; "" before a context is set. */
    public static String getBasePath() {
        if (context == null) {
            return "";
        }
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** The base folder with a trailing separator, for names to be appended. */
    public static String getRootDir() {
        return getBasePath() + File.separator;
    }
}
