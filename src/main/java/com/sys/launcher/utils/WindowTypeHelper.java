package com.sys.launcher.utils;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

/** The window type an overlay may use on this system. */
public final class WindowTypeHelper {
    private WindowTypeHelper() {
    }

    /** The application-overlay type from Android O on, else the given legacy type. */
    public static int getOverlayWindowType(Context context, int legacyType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return legacyType;
    }
}
