package app.ads3;

import android.app.Activity;

import app.image.cache.PackageChecker;
import app.log2.AppLog;
import app.update2.UpdateManager;

/**
 * The settings panel's update row (app.ui.SettingsPanel): whether a newer version of the app is offered, and opening
 * that offer when the row is tapped. {@code source} names the screen the update is opened from (12: settings).
 */
public final class AdHelper {

    public static final AdHelper INSTANCE = new AdHelper();

    private static final String TAG = "AdHelper";

    private AdHelper() {
    }

    /** Whether a newer version is offered (UpdateManager's version info names one this build may take). */
    public boolean isAvailable() {
        try {
            return UpdateManager.getInstance().isUpdateNeeded();
        } catch (Exception e) {
            return false;
        }
    }

    /** Opens the update: UpdateManager's dialog when a version is offered, else the app's page in the store. */
    public void open(Activity activity, int source) {
        if (activity == null) {
            return;
        }
        AppLog.debug(TAG, "open update from " + source);
        try {
            if (UpdateManager.getInstance().isUpdateNeeded()) {
                UpdateManager.getInstance().showUpdateDialog(activity);
                return;
            }
        } catch (Exception e) {
            AppLog.error(TAG, "update dialog", e);
        }
        PackageChecker.openApp(activity, activity.getPackageName());
    }
}
