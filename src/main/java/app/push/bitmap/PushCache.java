package app.push.bitmap;

import android.graphics.Bitmap;

/**
 * The push notification that PushManager has ready to show: the item and its loaded picture. State 0 while an item
 * is held, 1 when empty.
 */
public class PushCache {
    public static final int STATE_READY = 0;
    public static final int STATE_EMPTY = 1;

    private NotificationItem item;
    private Bitmap bitmap;
    private int state = STATE_EMPTY;

    /** Replaces what is held with the item and its picture. */
    public void store(NotificationItem item, Bitmap bitmap) {
        new CacheRefreshTask(this, item, bitmap).run();
    }

    synchronized void reset() {
        item = null;
        bitmap = null;
        state = STATE_EMPTY;
    }

    synchronized void refresh(NotificationItem item, Bitmap bitmap) {
        if (item == null)
            return;
        this.item = item;
        this.bitmap = bitmap;
        state = STATE_READY;
    }

    public synchronized void clear() {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
        reset();
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized NotificationItem getItem() {
        return item;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }
}
