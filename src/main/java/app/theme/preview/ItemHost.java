package app.theme.preview;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import app.executor.BackgroundExecutor;

/**
 * Loads the pictures of wallpaper records off the main thread ({@link LoadRunnable} through {@link ListSource}); the
 * asking owner, when it is a {@link BitmapListener}, hears each picture on the main thread.
 */
public class ItemHost {
    /** Hears a record's picture once it is loaded. */
    public interface BitmapListener {
        void onBitmapLoaded(SortableItem item, Bitmap bitmap);
    }

    private static ItemHost instance;
    Context context;
    int maxWidth;

    public static synchronized ItemHost getInstance() {
        if (instance == null) {
            instance = new ItemHost();
        }
        return instance;
    }

    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ListSource.getInstance().init(this.context);
        }
    }

    /** Loads item's picture at most width wide (again when force, even if it has one) for owner. */
    public void loadBitmap(Object owner, SortableItem item, int width, boolean force) {
        if (item == null || (!force && item.getPrimaryBitmap() != null)) {
            return;
        }
        maxWidth = width;
        BackgroundExecutor.getInstance().execute2(new LoadRunnable(this, item, new WeakReference<Object>(owner)));
    }
}
