package app.ads3;

import android.app.Activity;

import app.log2.AppLog;

import util.strings.text.StringDecoder;

/** Shows the launch interstitial for a given entry source (the fallback of the notification dispatch). */
public final class AdManager2 {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    private AdManager2() {
    }

    /** Shows the primary ad slot's loaded ad over {@code activity}; false when none is ready or the activity is gone. */
    public static boolean show(Activity activity, int source) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        boolean shown = AdManager.INSTANCE.showPrimary(activity, null);
        AppLog.debug(TAG, "show source=" + source + " shown=" + shown);
        return shown;
    }
}
