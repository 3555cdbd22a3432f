package app.feature;

import android.content.Context;

import com.selderex.ui.msgdistrub.NotificationDisturbActivity;

/**
 * Opens the notification tools' feature page (the do-not-disturb notification organiser) from a
 * notification or promo action, telling it where it was opened from.
 */
public final class FeatureLauncher {

    private FeatureLauncher() {
    }

    /** Opens the feature page; {@code source} is the entry it was opened from. */
    public static void start(Context context, int source) {
        NotificationDisturbActivity.start(context, source);
    }
}
