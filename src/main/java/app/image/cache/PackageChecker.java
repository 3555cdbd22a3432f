package app.image.cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Finds the store app (Google Play) on the device and opens pages and apps through it: the upgrade shortcut, the
 * settings panel's update row, pushes and folder links hand their market and web urls here.
 */
public class PackageChecker {

    /** The store app the links are opened in. */
    public static final String STORE_PACKAGE = "com.android.vending";
    static final String MARKET_DETAILS = "market://details?id=";

    /** Whether the store app is installed. */
    public static boolean isInstalled(Context context) {
        if (context == null) return false;
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether links can be handed to the store app (it is installed). */
    public static boolean isSupported(Context context) {
        return isInstalled(context);
    }

    public static boolean check(Context context) {
        return isInstalled(context);
    }

    /** The package whose store page the upgrade opens: this app. */
    public static String resolvePackage(Context context) {
        return context.getPackageName();
    }

    /** Opens the store page of the given package in the store app. */
    public static void openApp(Context context, String packageName) {
        open(context, MARKET_DETAILS + packageName);
    }

    /** Opens a Google Play url in the store app. */
    public static void openGpUrl(Context context, String gpUrl) {
        open(context, gpUrl);
    }

    /** Opens the url in the store app; without it, in whatever app handles the url. */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isInstalled(context)) intent.setPackage(STORE_PACKAGE);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage(null);
            context.startActivity(intent);
        }
    }
}
