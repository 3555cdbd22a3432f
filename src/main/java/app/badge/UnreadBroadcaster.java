package app.badge;

import android.content.Context;
import android.content.Intent;
import com.king.launcher.LauncherApp;

/** Broadcasts (inside this app) the count of unread notifications, which {@link BadgeCountObserver} shows. */
public final class UnreadBroadcaster {
    static final String ACTION_UNREAD_COUNT = "app.badge.action.UNREAD_COUNT";
    static final String EXTRA_COUNT = "count";

    private UnreadBroadcaster() {
    }

    public static void broadcastUnreadCount(int count) {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_UNREAD_COUNT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_COUNT, Math.max(count, 0));
        context.sendBroadcast(intent);
    }
}
