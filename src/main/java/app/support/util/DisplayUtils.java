package app.support.util;

import com.sys.launcher.utils.DensityUtils;

/** The display helpers of the news and chooser views: {@link DensityUtils} under their name. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }
}
