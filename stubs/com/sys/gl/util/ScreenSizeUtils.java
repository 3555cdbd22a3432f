/** Stand-in for the GL toolkit's screen size helper. */
package com.sys.gl.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenSizeUtils {
    private ScreenSizeUtils() {
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }
}
