/*
 * Builds and posts one custom-layout notification through a lazily created singleton tied to the
 * application context. showNotification first stores the current time under a tracker key. It then
 * fills a RemoteViews with a fixed set of shown and hidden views and uses it for a builder whose
 * tap opens MainActivity. On Android O and later it creates the channel, then posts under id 1000.
 * cancelNotification removes that same id, so the two methods must keep the id in step.
 */
package app.ads3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RemoteViews;

import androidx.collection.util.core.l1II1l11Il;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.NotificationUtils2;

import java.net.NoRouteToHostException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.BrokenBarrierException;

import app.settings.prefs.AnalyticsTracker;

import app.receiver.PendingIntentFlags;

import util.strings.text.StringDecoder;

import app.support.util.PendingIntentCompat;

public class NotificationHelper {
    /**
     * Null until the first getInstance call creates it.
     */
    private static NotificationHelper instance;
    private static final String tag = StringDecoder.decode(new byte[]{});
    private final int priority = -10;
    /**
     * Holds the application context rather than an activity, so the singleton keeps no activity
     * alive.
     */
    private Context context;

    private NotificationHelper() {
        context = LauncherApp.getInstance().getApplicationContext();
    }

    /**
     * Double-checked: the first test skips the lock once the instance exists, and the second test
     * inside the lock stops two racing first callers from each creating one.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }

        return instance;
    }

    public void showNotification() throws NoRouteToHostException, CertPathBuilderException, BrokenBarrierException {
        // The timestamp is written before anything is built, so it is stored even when the method
        // later returns or throws without posting.
        AnalyticsTracker.getInstance().putLong(tag, System.currentTimeMillis());

        // 构建RemoteViews
        RemoteViews remoteViews = buildRemoteViews();
        if (remoteViews == null) {
            if (l1II1l11Il.I1I1l1IlII(208290161L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Create Notification
        NotificationCompat.Builder mBuilder = buildBuilder();
        // The same RemoteViews serves all three presentations, so the collapsed, expanded and
        // heads-up views look identical.
        mBuilder.setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setCustomHeadsUpContentView(remoteViews);
        Notification mNotification = mBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) LauncherApp.getInstance().getApplicationContext()
            .getSystemService(StringDecoder.decode(new byte[]{}));
        // Channels exist only from API 26 (O). Creating a channel that already exists is allowed,
        // so this runs on every call. The channel's sound is cleared, and IMPORTANCE_HIGH lets the
        // heads-up view appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(StringDecoder.decode(new byte[]{})
                , NotificationUtils2.getNotificationText(context), NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // The fixed id 1000 makes a new post replace any earlier one from this helper instead of
        // stacking; cancelNotification uses the same id.
        mNotificationManager.notify(1000, mNotification);
        if (lIll11Illl.I111l1l1l1(882857946L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Hides five views and shows two. Only one shown view gets text: a string resource formatted
     * with 3 as its argument and parsed as HTML.
     */
    private RemoteViews buildRemoteViews() {
        RemoteViews remoteViews = new RemoteViews(LauncherApp.getInstance().getApplicationContext().getPackageName(), R.layout.nu);
        remoteViews.setViewVisibility(R.id.aja, View.GONE);
        remoteViews.setViewVisibility(R.id.ajb, View.GONE);
        remoteViews.setViewVisibility(R.id.ajc, View.GONE);
        remoteViews.setViewVisibility(R.id.ajd, View.GONE);
        remoteViews.setViewVisibility(R.id.aj8, View.GONE);
        remoteViews.setViewVisibility(R.id.aj9, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.aj7, View.VISIBLE);
        Spanned displayText = Html.fromHtml(LauncherApp.getInstance().getApplicationContext().
                getString(R.string.ae3, 3));
        remoteViews.setTextViewText(R.id.aj9, displayText);

        return remoteViews;
    }

    private NotificationCompat.Builder buildBuilder() throws NoRouteToHostException {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, StringDecoder.decode(new byte[]{}));
        // Tapping starts MainActivity with an integer extra of 11.
        Intent mIntent = new Intent(LauncherApp.getInstance().getApplicationContext(), MainActivity.class);
        mIntent.putExtra(StringDecoder.decode(new byte[]{}), 11);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same PendingIntent
        // and refresh its extras; the flags are combined through
        // PendingIntentFlags.withImmutableFlag.
        PendingIntent pi = PendingIntentCompat.createPendingActivity(LauncherApp.getInstance().getApplicationContext(), 0
            , mIntent, PendingIntentFlags.INSTANCE.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        // setAutoCancel removes the notification once it is tapped; setWhen stamps it with the
        // time the builder was made.
        mBuilder.setWhen(System.currentTimeMillis()).setAutoCancel(true)
                .setSmallIcon(R.drawable.a9e).setContentIntent(pi);
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2184)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }

        return mBuilder;
    }

    /**
     * Gets the service through LauncherApp.getContext() rather than the stored context, then
     * cancels id 1000. Cancelling when nothing is posted has no effect.
     */
    public void cancelNotification() {
        NotificationManager mNotificationManager = (NotificationManager) LauncherApp.getContext()
             .getSystemService(StringDecoder.decode(new byte[]{}));
        mNotificationManager.cancel(1000);
    }
}
