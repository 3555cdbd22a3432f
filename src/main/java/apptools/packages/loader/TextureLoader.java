package apptools.packages.loader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.io.InputStream;

import app.render.scene.AppConfigStore;

/**
 * Checks on a theme package before it is applied: installed theme packages carry the theme's
 * config among their assets; downloaded ones lie as files in the launcher's theme folder.
 */
public final class TextureLoader {
    private TextureLoader() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An installed app without theme content: applying it means opening it. */
    public static boolean isLaunchable(Context context, String packageName) {
        if (packageName == null || packageName.isEmpty() || !isInstalled(context, packageName)) {
            return false;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return launch != null && !hasThemeContent(context, packageName);
    }

    /** Whether the installed package carries a theme the launcher can read. */
    public static boolean checkInstalled(Context context, String packageName) {
        return isInstalled(context, packageName) && hasThemeContent(context, packageName);
    }

    /** Whether a downloaded theme file for the package is in the theme folder. */
    public static boolean checkPackage(Context context, String packageName) {
        return AppConfigStore.getInstance().findDownloadedTheme(context, packageName) != null;
    }

    /** The package's label, "" when it is not installed. */
    public static String describePackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label != null ? label.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static boolean hasThemeContent(Context context, String packageName) {
        try {
            Context themeContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            InputStream in = themeContext.getAssets().open(AppConfigStore.THEME_CONFIG_FILE);
            in.close();
            return true;
        } catch (PackageManager.NameNotFoundException | IOException e) {
            return false;
        }
    }
}
