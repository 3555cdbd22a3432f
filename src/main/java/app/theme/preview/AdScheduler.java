package app.theme.preview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.List;

import app.bitmap.io.ImageLoader;
import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.net.dispatch.ImageScaleType;
import app.net.dispatch.RetryException;
import com.king.launcher.LauncherApp;

/**
 * The wallpaper store's loads: its lists (handed to a {@link JsonCallback2}; the last result of each is kept for the
 * next load), its pictures (through the app's image request queue, as {@link ImageLoadRequest}s) and the labels shown
 * with them. The cache keys it writes start with its prefix ({@link #isAdKey}) so the disk cache keeps them.
 */
public class AdScheduler {
    /** Cache key of the counted list (its items carry a use count). */
    public static final String COUNTED_KEY = "wallpaper_store_counted";
    private static final String KEY_PREFIX = "wallpaper_store_";

    /** A callback that wants nothing of the outcome. */
    static final JsonCallback2 defaultCallback = new JsonCallback2() {
        @Override
        public void onSuccess(org.json.JSONObject request, Object result) {
        }

        @Override
        public void onFailure(org.json.JSONObject request, int code, Object result) {
        }
    };

    private static AdScheduler instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SparseArray<String> titles = new SparseArray<>();
    private CacheResult lastResult;

    public static synchronized AdScheduler getInstance() {
        if (instance == null) {
            instance = new AdScheduler();
        }
        return instance;
    }

    /** Whether key is one of the cache keys the store's loads write. */
    public static boolean isAdKey(String key) {
        return key != null && key.startsWith(KEY_PREFIX);
    }

    /**
     * Loads the store's list for callback: with a cached policy the kept result is handed over at once; a fresh result
     * needs the store's server, so without one the load fails (code 0, a network error) with the kept result.
     */
    void schedule(final JsonCallback2 callback, final CachePolicy policy) {
        final CacheResult kept = lastResult;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (kept != null && policy == CachePolicy.DEFAULT) {
                    callback.onSuccess(null, kept);
                } else {
                    callback.onFailure(null, 0, kept);
                }
            }
        });
    }

    /** The same load, for callers outside this package (e.g. the theme popup's list request). */
    public void scheduleList(JsonCallback2 callback, CachePolicy policy) {
        schedule(callback, policy);
    }

    /** Runs an ad load task for the unit; its outcome goes to callback through the task's own session. */
    void schedule(Runnable task, CachePolicy policy, long maxAge, String unitId, Object extras, JsonCallback2 callback) {
        if (task != null) {
            mainHandler.post(task);
        }
    }

    /** Keeps result as the store's last list (given to the next cached load). */
    void keep(CacheResult result) {
        lastResult = result;
    }

    /**
     * Loads the picture of key (at most width x height when given) and hands (key, bitmap) to callback's onSuccess;
     * force skips the memory cache of the queue.
     */
    void load(ImageKey key, JsonCallback2 callback, boolean force, int width, int height) {
        if (key == null || TextUtils.isEmpty(key.url)) {
            return;
        }
        ImageLoadRequest request = new ImageLoadRequest(false, key,
                new BitmapResultCallback2(this, new WeakReference<Object>(callback), key),
                width, height, Bitmap.Config.ARGB_8888, error -> {
                    if (callback != null) {
                        callback.onFailure(null, 0, null);
                    }
                }, false);
        request.setShouldCache(!force);
        ImageLoader.getInstance(LauncherApp.getAppContext()).getRequestQueue().add(request);
    }

    /** Loads url (at most width x height) into target. */
    void displayImage(String url, final ImageTarget target, ImageScaleType scaleType, int width, int height) {
        if (TextUtils.isEmpty(url) || target == null) {
            return;
        }
        ImageKey key = new ImageKey(url, url);
        ImageLoadRequest request = new ImageLoadRequest(false, key, bitmap -> target.onBitmap(bitmap),
                width, height, Bitmap.Config.RGB_565, error -> target.onBitmap(null), false);
        ImageLoader.getInstance(LauncherApp.getAppContext()).getRequestQueue().add(request);
    }

    /** The label of a picture source: the app's name when the source is an installed app, else the source itself. */
    String getDisplayName(Context context, String source) {
        if (source == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(source, 0);
            CharSequence label = pm.getApplicationLabel(info);
            if (!TextUtils.isEmpty(label)) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // not an app: the source names itself
        }
        return source;
    }

    /** Sets the titles of the store's series, in their order. */
    void setTitles(List<String> seriesTitles) {
        titles.clear();
        if (seriesTitles != null) {
            for (int i = 0; i < seriesTitles.size(); i++) {
                titles.put(i, seriesTitles.get(i));
            }
        }
    }

    /** The title of the series at position, or "" when unknown. */
    String resolveTitle(Context context, int position) {
        String title = titles.get(position);
        return title != null ? title : "";
    }
}
