package app.permission.gate;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import app.permission.item.UsageStatsPermissionItem;

/** The permission PermissionGateActivity guards: usage access, asked for on the system's usage-access settings page. */
public class PermissionHelper {
    /** The request code PermissionGateActivity's result handling waits for. */
    public static final int REQUEST_CODE = 156;

    private PermissionHelper() {
    }

    public static boolean isGranted(Activity activity) {
        return UsageStatsPermissionItem.Companion.obtain(activity).isEnabled();
    }

    /** Opens the usage-access settings page for the user to grant it. */
    public static void request(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (RuntimeException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), REQUEST_CODE);
        }
    }
}
