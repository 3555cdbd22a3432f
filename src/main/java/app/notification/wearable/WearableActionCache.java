package app.notification.wearable;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.accounts.sync.NotificationItem2;

/**
 * Covers of parsed notification items, by key: a parser that cannot read its entries yet marks its key
 * (addKey); the next item it caches gives its cover to its label and to the marked keys; clones of the
 * entries later take their cover from here (getBitmap).
 */
public final class WearableActionCache {
    private static final WearableActionCache INSTANCE = new WearableActionCache();

    private final Map<String, Bitmap> bitmaps = new ConcurrentHashMap<>();
    private final Set<String> pendingKeys = new HashSet<>();

    public static WearableActionCache getInstance() {
        return INSTANCE;
    }

    public synchronized void addKey(String key) {
        if (key != null)
            pendingKeys.add(key);
    }

    public synchronized void cacheAction(NotificationItem2 action) {
        if (action == null)
            return;
        Bitmap cover;
        try {
            cover = action.getCover();
        } catch (Exception e) {
            cover = null;
        }
        if (cover == null || cover.isRecycled())
            return;
        if (action.getLabel() != null)
            bitmaps.put(action.getLabel(), cover);
        for (String key : pendingKeys)
            bitmaps.put(key, cover);
        pendingKeys.clear();
    }

    public Bitmap getBitmap(String key) {
        return key == null ? null : bitmaps.get(key);
    }
}
