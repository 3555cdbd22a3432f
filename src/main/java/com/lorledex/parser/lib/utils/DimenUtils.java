package com.lorledex.parser.lib.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's size, taken from the resources it was set up with (or the system's). */
public final class DimenUtils {
    private static DisplayMetrics metrics;

    private DimenUtils() {
    }

    public static void init(Resources resources) {
        metrics = resources.getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }
}
