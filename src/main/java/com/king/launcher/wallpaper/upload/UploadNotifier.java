/*
 * Shows and updates one status notification for an upload, keyed by notificationId. updateState
 * chooses what to show for each UploadEvent, lets bindState fill the custom RemoteViews and set
 * the builder's icon, title and flags, registers the channel on Android O and later, then posts
 * under the same id so each call replaces the previous notification. Success also schedules an
 * UploadManagerRunnable, and cancel removes the notification. The builder lives for the whole
 * object, so a setting made for one state stays on it in later states unless they override it.
 */
package com.king.launcher.wallpaper.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.NotificationUtils2;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.PortUnreachableException;
import time.temporal.internal.l111lI1l1I;

import app.receiver.PendingIntentFlags;

import util.strings.text.StringDecoder;

public class UploadNotifier {
    public Context context;
    private NotificationManager notificationManager;
    // 消息ID
    private int notificationId = 10000;
    /**
     * Null means bindState falls back to the launcher icon.
     */
    private Bitmap bitmap;
    /**
     * Created once and reused by every update; bindState changes it before each build.
     */
    private NotificationCompat.Builder builder = null;
    /**
     * The views installed by the last PROGRESS rebuild; compared by identity to decide whether to
     * rebuild.
     */
    private RemoteViews remoteViews;

    public UploadNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}));
        // Built without a channel id; on Android O and later the id is set during each update.
        builder = new NotificationCompat.Builder(this.context);
    }

    /**
     * Lets several uploads use different ids so their notifications do not replace each other.
     */
    public UploadNotifier(Context context, int id) {
        this(context);
        this.notificationId = id;
    }

    /**
     * progress is read only for PROGRESS, as a value out of 100, e.g. 45 fills the bar to 45%.
     */
    public void updateState(UploadEvent event, int progress) throws IOException {
        NotificationChannel channel;
        switch (event) {
            case PROGRESS:
                // 只设置了一次contentView，避免进度变化时反复设置
                Notification current = builder.build();
                // Rebuilds only when the built notification has no contentView or a different one;
                // otherwise the existing views and click intent stay and only the bar value
                // changes.
                if (null == current.contentView || current.contentView != remoteViews) {
                    remoteViews = new RemoteViews(context.getPackageName(), R.layout.rh);
                    bindState(remoteViews, event);
                    builder.setCustomContentView(remoteViews).setCustomBigContentView(remoteViews).setCustomHeadsUpContentView(remoteViews);
                    // The progress layout shows a47 with the ajc image, and tapping it sends this
                    // broadcast.
                    remoteViews.setOnClickPendingIntent(R.id.a47, buildBroadcastIntent(context, StringDecoder.decode(new byte[]{})));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Runs on every update; creating a channel whose id already exists does not
                    // add a second channel.
                    channel = new NotificationChannel(StringDecoder.decode(new byte[]{}), NotificationUtils2.getNotificationText(context), NotificationManager.IMPORTANCE_LOW);
                    builder.setChannelId(StringDecoder.decode(new byte[]{}));
                    notificationManager.createNotificationChannel(channel);
                }
                Notification notification = builder.build();
                // Written into this built copy only, not into the builder's views, so each call
                // sets the bar again; false means a fixed rather than indeterminate bar.
                notification.contentView.setProgressBar(R.id.anr, 100, progress, false);
                notificationManager.notify(notificationId, notification);
                break;
            case SUCCESS:
                // Fresh views with no click intent, and bindState hides a47, so the success state
                // has no button.
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.rh);
                bindState(views, event);
                builder.setCustomContentView(views).setCustomBigContentView(views).setCustomHeadsUpContentView(views);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel = new NotificationChannel(StringDecoder.decode(new byte[]{}), NotificationUtils2.getNotificationText(context), NotificationManager.IMPORTANCE_LOW);
                    builder.setChannelId(StringDecoder.decode(new byte[]{}));
                    notificationManager.createNotificationChannel(channel);
                }
                notification = builder.build();
                notificationManager.notify(notificationId, notification);
                // 延迟2秒执行
                MainHandler.postDelayed(0, new UploadManagerRunnable(this), 2000L);
                break;
            case FAILURE:
                views = new RemoteViews(context.getPackageName(), R.layout.rh);
                bindState(views, event);
                builder.setCustomContentView(views).setCustomBigContentView(views).setCustomHeadsUpContentView(views);
                // Unlike success, failure keeps a47 visible with the zw image and makes it send a
                // broadcast.
                views.setOnClickPendingIntent(R.id.a47, buildBroadcastIntent(context, StringDecoder.decode(new byte[]{})));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channel = new NotificationChannel(StringDecoder.decode(new byte[]{}), NotificationUtils2.getNotificationText(context), NotificationManager.IMPORTANCE_LOW);
                    builder.setChannelId(StringDecoder.decode(new byte[]{}));
                    notificationManager.createNotificationChannel(channel);
                }
                notification = builder.build();
                notificationManager.notify(notificationId, notification);
                break;
            case CANCEL:
                // Only removes the notification; builder settings and remoteViews stay for any
                // later update.
                cancel();
                break;
        }
        if (l111lI1l1I.lIIllII1l1(8738)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void cancel() throws NotSerializableException {
        // Removes whatever is posted under the current id; nothing happens if none is shown.
        notificationManager.cancel(notificationId);
        if (I1l1IIl111.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 444100252L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Applies from the next bindState call; notifications already posted keep their old image.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Also changes the shared builder (icon, title, ongoing or auto-cancel), so it must run before
     * builder.build(), as updateState does.
     */
    public void bindState(RemoteViews remoteViews, UploadEvent event) {
        switch (event) {
            case PROGRESS:
                remoteViews.setTextViewText(com.bytedance.R.id.title, context.getResources().getString(R.string.axf));

                remoteViews.setViewVisibility(R.id.a47, View.VISIBLE);
                remoteViews.setImageViewResource(R.id.a47, R.drawable.ajc);

                remoteViews.setViewVisibility(R.id.anr, View.VISIBLE);
                // Ongoing keeps the user from swiping the notification away while the upload runs.
                builder.setSmallIcon(R.drawable.a19).setContentTitle(context.getResources().getString(R.string.axf)).setOngoing(true);
                break;
            case SUCCESS:
                remoteViews.setTextViewText(com.bytedance.R.id.title, context.getResources().getString(R.string.axb));

                remoteViews.setViewVisibility(R.id.a47, View.GONE);

                remoteViews.setViewVisibility(R.id.anr, View.GONE);
                // Auto-cancel removes the notification when tapped.
                builder.setSmallIcon(R.drawable.a0a).setContentTitle(context.getResources().getString(R.string.axb)).setAutoCancel(true);
                break;
            case FAILURE:
                remoteViews.setTextViewText(com.bytedance.R.id.title, context.getResources().getString(R.string.axa));

                remoteViews.setViewVisibility(R.id.a47, View.VISIBLE);
                remoteViews.setImageViewResource(R.id.a47, R.drawable.zw);

                remoteViews.setViewVisibility(R.id.anr, View.GONE);
                builder.setSmallIcon(R.drawable.zw).setContentTitle(context.getResources().getString(R.string.axa)).setAutoCancel(true);
                break;
        }
        // The image slot a43 always gets a picture: the set bitmap, else the launcher icon.
        if (null == bitmap) {
            remoteViews.setImageViewResource(R.id.a43, R.drawable.ic_launcher);
        } else {
            remoteViews.setImageViewBitmap(R.id.a43, bitmap);
        }
    }

    /**
     * Creates a broadcast PendingIntent for the given action that carries notificationId as an
     * extra.
     */
    protected PendingIntent buildBroadcastIntent(Context context, String action) throws PortUnreachableException {
        if (l111lI1l1I.I1lIIlIl1l(166553343L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        } else {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra(StringDecoder.decode(new byte[]{}), notificationId);
            // Request code is the id plus one, e.g. 10000 gives 10001; FLAG_UPDATE_CURRENT makes a
            // repeat call with a matching intent update the extras of the existing PendingIntent
            // instead of creating another.
            return PendingIntent.getBroadcast(context, notificationId + 1, intent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
}
