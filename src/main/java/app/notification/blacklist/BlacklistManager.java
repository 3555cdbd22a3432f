package app.notification.blacklist;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.selderex.notification.normal.NotificationSetting;
import com.selderex.notification.normal.NotifyTarget;

import app.context.AppContext;

/**
 * Posts the notification-cleaner's status-bar notification (custom RemoteViews, opening the blacklist screen) under
 * the setting's priority as its id, and takes it away again by that id.
 */
public final class BlacklistManager {
    private static final String CHANNEL_ID = "notification_cleaner";
    private static final BlacklistManager INSTANCE = new BlacklistManager();

    public static BlacklistManager getInstance() {
        return INSTANCE;
    }

    private NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void show(NotificationSetting setting, NotifyTarget target, RemoteViews remoteViews) {
        Context context = AppContext.getContext();
        NotificationManager manager = manager(context);
        if (manager == null || setting == null || target == null)
            return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    setting.silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(target.iconRes != -1 ? target.iconRes : context.getApplicationInfo().icon)
                .setContent(remoteViews)
                .setContentIntent(target.pendingIntent)
                .setOngoing(setting.ongoing)
                .setOnlyAlertOnce(setting.alertOnce)
                .setAutoCancel(true)
                .setVisibility(setting.visibility);
        if (!setting.silent)
            builder.setDefaults(target.defaultsMask);
        manager.notify(setting.priority, builder.build());
    }

    /** Cancels the notification posted under this id (a setting's priority). */
    public void setLevel(int id) {
        NotificationManager manager = manager(AppContext.getContext());
        if (manager != null)
            manager.cancel(id);
    }
}
