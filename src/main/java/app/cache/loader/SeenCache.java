package app.cache.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mmkv.MmkvStore;

/**
 * The ids of the grid's items the user has opened (their label is not shown again), kept in the app's key-value
 * store, oldest first, at most {@link #MAX_IDS} of them.
 */
final class SeenCache {

    static final int MAX_IDS = 200;
    private static final String KEY = "load_more_seen_ids";
    private static final String SEPARATOR = ",";

    private static SeenCache instance;

    private final List<String> ids = new ArrayList<String>();

    private SeenCache() {
        String stored = MmkvStore.INSTANCE.getString(KEY, "");
        if (!TextUtils.isEmpty(stored)) {
            ids.addAll(Arrays.asList(stored.split(SEPARATOR)));
        }
    }

    static synchronized SeenCache getInstance() {
        if (instance == null) {
            instance = new SeenCache();
        }
        return instance;
    }

    synchronized boolean isSeen(String id) {
        return ids.contains(id);
    }

    /** Remembers the id as opened (the newest). */
    synchronized void markSeen(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ids.remove(id);
        ids.add(id);
        save();
    }

    /** Whether the id is the newest one and the list is full, so that it has to be reset. */
    synchronized boolean isLastSeen(String id) {
        return ids.size() >= MAX_IDS && id != null && id.equals(ids.get(ids.size() - 1));
    }

    /** Forgets the ids starting with the prefix (all of them for an empty prefix). */
    synchronized void reset(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            ids.clear();
        } else {
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (ids.get(i).startsWith(prefix)) {
                    ids.remove(i);
                }
            }
        }
        save();
    }

    private void save() {
        MmkvStore.INSTANCE.putString(KEY, TextUtils.join(SEPARATOR, ids));
    }
}
