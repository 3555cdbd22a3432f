package app.support.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.king.launcher.DesktopManager;

import java.util.List;

/** Runtime-permission helpers: notification permission (Android 13+), storage, app settings. */
public final class PermissionUtils2 {

    private PermissionUtils2() {
    }

    public static boolean isAtLeastAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** True when posting notifications needs the runtime permission (Android 13+). */
    public static boolean isRequired() {
        return isAtLeastAndroid13();
    }

    /** True when the app may post notifications: the permission is held and notifications are on. */
    public static boolean canPostNotifications(Context context) {
        if (context == null) {
            return false;
        }
        if (isAtLeastAndroid13() && ContextCompat.checkSelfPermission(context,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean contains(List<String> permissions, String permission) {
        return permissions != null && permission != null && permissions.contains(permission);
    }

    /** True when reading the storage (and so the system wallpaper) has not been granted. */
    public static boolean isDenied() {
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
