package theme.storage.path;

import java.io.File;

import com.king.launcher.LauncherApp;

import app.theme.loader.ItemChecker;

/** Where the themes' own folders lie: under the root of the cached themes, with a separator at its end. */
public final class ThemePaths {

    private ThemePaths() {
    }

    public static String getBaseDir() {
        File root = ItemChecker.getCacheRoot(LauncherApp.getAppContext());
        return root == null ? "" : root.getAbsolutePath() + File.separator;
    }
}
