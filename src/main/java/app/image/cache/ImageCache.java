package app.image.cache;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads.AdHelper;
import app.net.image.BitmapRequest;
import app.prefs.store.ResultHolder;
import util.strings.text.StringDecoder;

/**
 * Shows a pushed message as a notification with its pictures: the icon (large icon) and the picture (big picture) are
 * fetched through the app's request queue (BitmapRequestCallback / ImageRequestFactory / ImageShowTask /
 * ImageDisplayTask), and whatever of them loaded is shown; when none loads the plain notification is shown
 * (AppSettings, ImageLoadErrorListener). What was shown is written to the cache's meta file by CacheFlushTask.
 */
public class ImageCache {
    private static final String CHANNEL_ID = "image_cache";
    static final String KEY_ICON = StringDecoder.decode(new byte[]{});
    static final String KEY_IMAGE = StringDecoder.decode(new byte[]{});
    static final String KEY_TITLE = StringDecoder.decode(new byte[]{});
    static final String KEY_TEXT = StringDecoder.decode(new byte[]{});

    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    final Context context;
    /** File path -> text still to be written there. */
    final Map<String, String> pendingWrites = new HashMap<String, String>();

    public ImageCache(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Fetches the message's icon and picture and shows the notification with what loaded. */
    public void load(Context context, ResultHolder config) {
        String icon = config.getExtra(KEY_ICON);
        String image = config.getExtra(KEY_IMAGE);
        if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(image)) {
            BitmapRequestCallback loaded = new BitmapRequestCallback();
            loaded.context = context;
            loaded.url = image;
            loaded.config = config;
            loaded.cache = this;
            ImageRequestFactory failed = new ImageRequestFactory();
            failed.context = context;
            failed.url = image;
            failed.options = config;
            failed.displayer = this;
            AdHelper.getManager(this.context).add(new BitmapRequest(icon, loaded, 0, 0, Bitmap.Config.ARGB_8888, failed));
        } else if (!TextUtils.isEmpty(icon)) {
            ImageShowTask loaded = new ImageShowTask();
            loaded.context = context;
            loaded.options = config;
            loaded.displayer = this;
            AdHelper.getManager(this.context).add(new BitmapRequest(icon, loaded, 0, 0, Bitmap.Config.ARGB_8888, defaultOnError(context, config)));
        } else if (!TextUtils.isEmpty(image)) {
            ImageDisplayTask loaded = new ImageDisplayTask();
            loaded.context = context;
            loaded.options = config;
            loaded.displayer = this;
            AdHelper.getManager(this.context).add(new BitmapRequest(image, loaded, 0, 0, Bitmap.Config.ARGB_8888, defaultOnError(context, config)));
        } else {
            showDefault(context, config);
        }
    }

    private AppSettings defaultOnError(Context context, ResultHolder config) {
        AppSettings failed = new AppSettings();
        failed.context = context;
        failed.options = config;
        failed.displayer = this;
        return failed;
    }

    /** Both pictures loaded. */
    public void onBitmapsLoaded(Context context, ResultHolder config, Bitmap icon, Bitmap picture) {
        showBitmaps(context, config, icon, picture);
    }

    /** The notification without pictures. */
    public void showDefault(Context context, ResultHolder config) {
        showBitmaps(context, config, null, null);
    }

    /** Shows the notification with the icon and picture that loaded (either may be null). */
    public void showBitmaps(Context context, ResultHolder config, Bitmap icon, Bitmap picture) {
        Context ctx = context != null ? context : this.context;
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(ctx.getApplicationInfo().icon)
                .setContentTitle(config.getExtra(KEY_TITLE))
                .setContentText(config.getExtra(KEY_TEXT))
                .setAutoCancel(true);
        if (icon != null) {
            builder.setLargeIcon(icon);
        }
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
        }
        int id = config.resolveValue();
        manager.notify(id, builder.build());
        synchronized (pendingWrites) {
            pendingWrites.put(CacheFiles.metaFilePath(), id + ":" + System.currentTimeMillis());
        }
        writer.execute(new CacheFlushTask(this));
    }
}
