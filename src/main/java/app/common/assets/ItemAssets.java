package app.common.assets;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

/**
 * Icon and label of the app an item points at (app.launcher.panel2's promotion list and countdown): the item's path
 * is an app's package name or a flattened component ("package/class").
 */
public final class ItemAssets {

    private ItemAssets() {
    }

    /** The icon of the activity or app at {@code path}; the system's default app icon when it is not installed. */
    public static Drawable getIcon(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        try {
            ComponentName component = toComponent(path);
            if (component != null) {
                return pm.getActivityIcon(component);
            }
            if (!TextUtils.isEmpty(path)) {
                return pm.getApplicationIcon(path);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // not installed
        }
        return pm.getDefaultActivityIcon();
    }

    /** The label of the activity or app at {@code path}; the path itself when it is not installed. */
    public static String getLabel(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        try {
            ComponentName component = toComponent(path);
            if (component != null) {
                return String.valueOf(pm.getActivityInfo(component, 0).loadLabel(pm));
            }
            if (!TextUtils.isEmpty(path)) {
                return String.valueOf(pm.getApplicationInfo(path, 0).loadLabel(pm));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // not installed
        }
        return path == null ? "" : path;
    }

    /** The app label for {@code label} when it names an installed app (package or component), else the text itself. */
    public static String resolveLabel(Context context, String label) {
        return getLabel(context, label);
    }

    private static ComponentName toComponent(String path) {
        return path != null && path.indexOf('/') > 0 ? ComponentName.unflattenFromString(path) : null;
    }
}
