package app.theme.preview;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.cache.loader2.CachePolicy;

/**
 * The "change wallpaper" loader of the desktop's one-key shortcut: it asks the wallpaper store for its list, picks a
 * wallpaper and downloads it on its own thread ({@link #workHandler}); the waiting {@link ExpiringEntry} hears
 * notifyChanged(1, {stream, (width, height)}) or, on failure, notifyChanged(2, null).
 */
public class ThumbnailLoader {
    private static ThumbnailLoader instance;

    Handler workHandler;
    private HandlerThread thread;

    public static synchronized ThumbnailLoader getInstance() {
        if (instance == null) {
            instance = new ThumbnailLoader();
        }
        return instance;
    }

    ThumbnailLoader() {
        start2();
    }

    /** Starts the loader's thread (once). */
    public synchronized void start2() {
        if (thread == null) {
            thread = new HandlerThread("wallpaper-loader");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
    }

    /** Loads a new wallpaper for entry (which hears the outcome). */
    public void load(ExpiringEntry entry) {
        if (entry == null) {
            return;
        }
        start2();
        entry.isLoading = true;
        entry.timestamp = System.currentTimeMillis();
        PagerDataListener listener = new PagerDataListener(this);
        listener.setData(new ArrayList<CachedPage>(), new ArrayList<SortableItem>(), false,
                new WeakReference<ExpiringEntry>(entry));
        AdScheduler.getInstance().schedule(listener, CachePolicy.REFRESH);
    }
}
