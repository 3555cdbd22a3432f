package com.sys.launcher.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Runtime permission checks. */
public final class PermissionUtils2 {
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private PermissionUtils2() {
    }

    /** Whether the system asks for permissions at run time. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Whether every given permission is granted (all are, before run-time permissions). */
    public static boolean allGranted(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        if (!isSupported() || permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether the one permission is granted. */
    public static boolean hasPermission(Context context, String permission) {
        return allGranted(context, permission);
    }

    /** The permissions the launcher asks for when it starts. */
    public static String[] getPendingPermissions() {
        return LOCATION_PERMISSIONS.clone();
    }
}
