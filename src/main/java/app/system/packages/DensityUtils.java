package app.system.packages;

import android.content.Context;

/** Density conversions that keep the fraction (corner radii and other float dimensions). */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** The given density-independent pixels in pixels of the context's display. */
    public static float dpToPx(Context context, float dp) {
        return com.sys.launcher.utils.DensityUtils.dpToPxFloat(context, dp);
    }
}
