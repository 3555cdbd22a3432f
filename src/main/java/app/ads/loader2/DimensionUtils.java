package app.ads.loader2;

import android.content.res.Resources;

/** Sizes in dp as pixels of this device's screen. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
