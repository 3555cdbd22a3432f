package app.settings;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.ui.reorder.DragItemState;

/**
 * The cards of the launcher's card page and their order (DragItemState rows, as SettingsItemBuilder makes them from
 * the settings), kept in memory once made. init() loads them off the main thread (ListLoadTask) and hands them to the
 * listener on the main thread.
 */
public class CacheStore {
    private static final String TAG = "CacheStore";

    private static volatile List<DragItemState> cached;
    private static volatile ListCallback listener;

    public static void init(Context context, ListCallback callback) {
        listener = callback;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(new ListLoadTask(appContext), "CacheStore").start();
    }

    /** The cards made before, or null when none were made yet. */
    static List<DragItemState> loadCached() {
        return cached;
    }

    /** Keeps the cards and tells the listener (main thread). */
    static void applyCached(Context context, List<DragItemState> items) {
        cached = items;
        ListCallback callback = listener;
        if (callback == null) {
            return;
        }
        try {
            callback.onItems(items);
        } catch (Exception e) {
            Log.w(TAG, "listener failed", e);
        }
        callback.onDone();
    }

    /** Makes the cards from the settings and gives them to the callback. */
    static void fetch(Context context, ListCallback callback) {
        List<DragItemState> items = new ArrayList<>();
        try {
            SettingsItemBuilder.buildItems(items);
        } catch (Exception e) {
            Log.w(TAG, "cards not made", e);
        }
        try {
            callback.onItems(items);
        } catch (Exception e) {
            Log.w(TAG, "callback failed", e);
        }
        callback.onDone();
    }
}
