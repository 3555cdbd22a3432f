package app.notice.pending;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.king.launcher.LauncherApp;

/**
 * The feature notifications still waiting on the status bar (the fixed ids NotificationShower posts them under,
 * 110 to 116). Once the user opened one of them (DispatchActivity), the others are taken off the bar.
 */
public final class PendingNotices {
    static final int FIRST_ID = 110;
    static final int LAST_ID = 116;

    private PendingNotices() {
    }

    public static void clearPending() {
        Context context = LauncherApp.getAppContext();
        if (context == null)
            return;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        for (int id = FIRST_ID; id <= LAST_ID; id++)
            manager.cancel(id);
    }
}
