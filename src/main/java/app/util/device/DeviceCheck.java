package app.util.device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.AppPackageUtils;

/** What this device offers the cards and search results: intents it can handle, contacts, settings. */
public final class DeviceCheck {

    private DeviceCheck() {
    }

    /** Whether some activity on the device answers the intent. */
    public static boolean canHandleIntent(Context context, Intent intent) {
        return context != null && intent != null
                && context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /** Whether the contacts can be read (the contacts card needs them). */
    public static boolean isSupported() {
        Context context = LauncherApp.getAppContext();
        return context != null
                && context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the system's home-app settings, where this launcher is made the default. */
    public static void openLauncherSettings() {
        AppPackageUtils.setAsDefaultLauncher(LauncherApp.getAppContext());
    }
}
