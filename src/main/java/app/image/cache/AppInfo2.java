package app.image.cache;

import android.app.Activity;
import android.os.Build;

/** Whether this app may install a downloaded update package (UpdateInfo asks before installing). */
final class AppInfo2 {

    private AppInfo2() {
    }

    /** False without a running activity; on Android 8+ whether the user let this app install packages. */
    static boolean isAllowed(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }
}
