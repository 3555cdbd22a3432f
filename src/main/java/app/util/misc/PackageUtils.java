package app.util.misc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import app.image.cache2.DrawableConverter;

/**
 * What the blocked-notifications notification (SysNotifyHelper) shows for each sender: the sending package
 * (from the notification's content intent when the notification names a package), its icon and its label.
 */
public final class PackageUtils {
    private static final Pattern PACKAGE_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
    private static final String ICON_DIR = "sender_icons";

    private PackageUtils() {
    }

    /** True when the text is a package name (a notification's title holds its poster's package). */
    public static boolean isPackageKey(String text) {
        return text != null && PACKAGE_NAME.matcher(text).matches();
    }

    /** The package that made the notification's content intent, or null. */
    public static String keyFromIntent(PendingIntent intent) {
        return intent == null ? null : intent.getCreatorPackage();
    }

    /** The package's launcher icon as a bitmap, or null when it is not installed. */
    public static Bitmap loadAppIcon(Context context, String packageName) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
            return DrawableConverter.toBitmap(icon);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The file the package's icon is kept in (under the cache directory), written from the installed app's
     * icon when it is not there yet; the path is returned even when no icon could be written.
     */
    public static String iconPath(Context context, String packageName) {
        File dir = new File(context.getCacheDir(), ICON_DIR);
        File file = new File(dir, packageName + ".png");
        if (!file.exists()) {
            Bitmap bitmap = loadAppIcon(context, packageName);
            if (bitmap != null && (dir.isDirectory() || dir.mkdirs())) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    file.delete();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /** The app's label, or the package name itself when it is not installed. */
    public static String appLabel(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label != null ? label.toString() : packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
