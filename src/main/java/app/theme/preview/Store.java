package app.theme.preview;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.executor.BackgroundExecutor;

/**
 * The wallpaper records kept on the device (favourites and what was used), in the records table of
 * {@link MagicShowDbHelper}. Loaded once off the main thread ({@link ListenerNotifier}); the listeners that asked before
 * the load ended hear its end (COMPLETED) with the records. Writes run off the main thread too
 * ({@link RecordInsertTask}, {@link SyncTask}).
 */
class Store {
    /** Runs once the first load has been delivered. */
    interface CompletionHandler {
        void onComplete();
    }

    private static Store instance;

    final MagicShowDbHelper helper;
    final SQLiteDatabase database;
    List<SortableItem> items = Collections.synchronizedList(new ArrayList<SortableItem>());
    final List<WeakReference<EventListener>> listeners = new ArrayList<>();
    boolean loaded;
    CompletionHandler completionHandler;

    Store(Context context) {
        helper = new MagicShowDbHelper(context.getApplicationContext());
        database = helper.getWritableDatabase();
    }

    static synchronized Store getInstance(Context context) {
        if (instance == null) {
            instance = new Store(context);
        }
        return instance;
    }

    /** The records of the records table, newest first as the table gives them. */
    List<SortableItem> loadItems() {
        List<SortableItem> result = Collections.synchronizedList(new ArrayList<SortableItem>());
        Cursor cursor = null;
        try {
            cursor = database.query(MagicShowDbHelper.TABLE_1, null, null, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                SortableItem item = new SortableItem();
                CachedPage.readFromCursor(cursor, item);
                result.add(item);
            }
        } catch (RuntimeException e) {
            // an unreadable table gives no records
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Gives listener the records: at once when they are loaded, else once the load (started here if none runs) ends.
     */
    void load(EventListener listener) {
        boolean start;
        synchronized (listeners) {
            if (loaded) {
                List<SortableItem> copy;
                synchronized (items) {
                    copy = new ArrayList<>(items);
                }
                listener.onEvent(ActionKind.COMPLETED, copy, ResultKind.SUCCESS);
                return;
            }
            start = listeners.isEmpty();
            listeners.add(new WeakReference<>(listener));
        }
        if (start) {
            BackgroundExecutor.getInstance().execute2(new ListenerNotifier(this));
        }
    }

    /** Keeps item as a record (replacing an older record of it). */
    void save(SortableItem item) {
        synchronized (items) {
            items.remove(item);
            items.add(0, item);
        }
        BackgroundExecutor.getInstance().execute2(new RecordInsertTask(this, item));
    }

    /** Drops item's record; listener hears DELETE with how it went. */
    void delete(SortableItem item, EventListener listener) {
        items.remove(item);
        BackgroundExecutor.getInstance().execute2(new SyncTask(this, item, listener));
    }
}
