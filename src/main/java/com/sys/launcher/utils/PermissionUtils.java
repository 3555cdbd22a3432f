package com.sys.launcher.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Run-time permission checks and requests of the pages that need a permission (WifiSecurityActivity). */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** Whether every given permission is granted. */
    public static boolean allGranted(Context context, String... permissions) {
        return PermissionUtils2.allGranted(context, permissions);
    }

    /** Asks for those of the permissions not granted yet; the activity hears the answer under requestCode. */
    public static void requestPermissionsIfNeeded(Activity activity, int requestCode, String[] permissions) {
        if (activity == null || permissions == null || !PermissionUtils2.isSupported()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && !permission.isEmpty() && !PermissionUtils2.allGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }
}
