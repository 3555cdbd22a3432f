package app.cache.writer;

import android.content.ComponentName;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.king.launcher.AppListManager;
import com.king.launcher.CacheSource;
import com.king.launcher.ContentRecord;
import com.king.launcher.ShortcutCallback;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;

import java.io.FileNotFoundException;
import java.security.KeyManagementException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The recently used shortcuts: an entry per item the user opened (its page id, source, priority and time), kept in
 * memory and written to the desktop's data host on a worker thread (CacheInsertTask, CacheUpdateTask). Ordered by
 * {@link EntryComparator}: higher priority first, then the most recently used. Listeners ({@link ChangeListener}) and
 * tasks ({@link CacheStore}) are told on the main thread when the entries change.
 */
public class ShortcutCache {

    private static final String THREAD_NAME = "shortcut-cache";

    private static volatile ShortcutCache instance;

    private final Map<Long, CacheEntry> entries = new HashMap<>();
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final List<CacheStore> tasks = new CopyOnWriteArrayList<>();
    private final Handler worker;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private ShortcutCache() {
        HandlerThread thread = new HandlerThread(THREAD_NAME);
        thread.start();
        worker = new Handler(thread.getLooper());
        // ready as soon as its worker runs: requests queue on the worker behind this start
        ready = true;
        worker.post(() -> main.post(this::notifyLoaded));
    }

    public static ShortcutCache getInstance() {
        if (instance == null) {
            synchronized (ShortcutCache.class) {
                if (instance == null) {
                    instance = new ShortcutCache();
                }
            }
        }
        return instance;
    }

    /** True once the cache has started and can answer. */
    public boolean isReady() {
        return ready;
    }

    /** True when there are recently used shortcuts to show. */
    public boolean isEnabled() {
        if (!ready) {
            return false;
        }
        synchronized (entries) {
            return !entries.isEmpty();
        }
    }

    /** Whether the item can be kept here: a shortcut of the model that opens an app component. */
    public boolean isSupportedItem(ContentRecord item) {
        if (item instanceof CustomShortcutInfo) {
            return item.seq >= 0;
        }
        if (!(item instanceof ShortcutInfo) || item.seq < 0) {
            return false;
        }
        ShortcutInfo shortcut = (ShortcutInfo) item;
        ComponentName component = shortcut.intent == null ? null : shortcut.intent.getComponent();
        return component != null;
    }

    /** The page ids of the entries, best first. */
    public List<Long> getAllIds() {
        List<CacheEntry> sorted = sortedEntries();
        List<Long> ids = new ArrayList<>(sorted.size());
        for (CacheEntry entry : sorted) {
            ids.add(entry.getPageId());
        }
        return ids;
    }

    /** The item was opened: its entry becomes the most recent (and is stored), and the listeners are told. */
    public void updateItem(ContentRecord item) {
        if (!isSupportedItem(item)) {
            return;
        }
        CacheEntry entry;
        boolean added = false;
        synchronized (entries) {
            entry = entries.get(item.seq);
            if (entry == null) {
                entry = new CacheEntry();
                entry.setPageId(item.seq);
                entry.setState(CacheSource.OPENED);
                entries.put(item.seq, entry);
                added = true;
            }
            entry.setTimestamp(System.currentTimeMillis());
        }
        worker.post(added ? new CacheInsertTask(this, entry) : new CacheUpdateTask(this, entry));
        main.post(new CacheFlushTask(this));
    }

    /** Sets the source of a page's entry (making the entry when there is none), stores it and tells the listeners. */
    public void putEntry(long pageId, CacheSource state) {
        CacheEntry entry;
        boolean added = false;
        synchronized (entries) {
            entry = entries.get(pageId);
            if (entry == null) {
                entry = new CacheEntry();
                entry.setPageId(pageId);
                entry.setTimestamp(System.currentTimeMillis());
                entries.put(pageId, entry);
                added = true;
            }
            entry.setState(state);
        }
        worker.post(added ? new CacheInsertTask(this, entry) : new CacheUpdateTask(this, entry));
        main.post(new CacheFlushTask(this));
    }

    /** Tells the listeners and the tasks that the entries changed (on the main thread, by CacheFlushTask). */
    public void flushTasks() {
        for (ChangeListener listener : listeners) {
            listener.onChanged();
        }
        for (CacheStore task : tasks) {
            try {
                task.save();
            } catch (FileNotFoundException | KeyManagementException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Adds a task told when the cache is loaded (at once when it already is) and when it changes. */
    public void addTask(CacheStore task) {
        if (task == null || tasks.contains(task)) {
            return;
        }
        tasks.add(task);
        if (ready) {
            main.post(() -> load(task));
        }
    }

    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** As {@link #loadShortcuts}, answered on the worker thread, only once the cache is ready; false when it is not. */
    public boolean loadShortcutsIfReady(int max, ChangeListener listener, ShortcutCallback<List<ShortcutInfo>> callback) {
        if (!ready) {
            return false;
        }
        loadShortcuts(max, listener, callback, true);
        return true;
    }

    /**
     * Gives the callback up to max recently used shortcuts, best first, and registers the listener for changes.
     * The answer comes on the cache's worker thread when onWorker is true, else on the main thread.
     */
    public void loadShortcuts(final int max, ChangeListener listener, final ShortcutCallback<List<ShortcutInfo>> callback,
                              final boolean onWorker) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        worker.post(() -> {
            final List<ShortcutInfo> result = new ArrayList<>();
            for (CacheEntry entry : sortedEntries()) {
                if (result.size() >= max) {
                    break;
                }
                ContentRecord record = AppListManager.findById(entry.getPageId());
                if (record instanceof ShortcutInfo) {
                    result.add((ShortcutInfo) record);
                }
            }
            if (callback == null) {
                return;
            }
            if (onWorker) {
                callback.onResult(result);
            } else {
                main.post(() -> callback.onResult(result));
            }
        });
    }

    private List<CacheEntry> sortedEntries() {
        List<CacheEntry> sorted;
        synchronized (entries) {
            sorted = new ArrayList<>(entries.values());
        }
        Collections.sort(sorted, new EntryComparator());
        return sorted;
    }

    private void notifyLoaded() {
        for (CacheStore task : tasks) {
            load(task);
        }
    }

    private static void load(CacheStore task) {
        try {
            task.load();
        } catch (FileNotFoundException | KeyManagementException e) {
            throw new IllegalStateException(e);
        }
    }
}
