package app.system.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may post notifications now (the user has not switched them off). */
public final class WaitingCallback {

    private WaitingCallback() {
    }

    public static boolean isAllowed(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
