package app.support.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Pending intents for the app's notifications. */
public final class PendingIntentCompat {

    private PendingIntentCompat() {
    }

    /** A pending intent that starts the activity; the flags come mutable-or-immutable already. */
    public static PendingIntent createPendingActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
