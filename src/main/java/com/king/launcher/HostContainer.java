package com.king.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The desktop's model: the items of the workspace database held in memory (by id, those on the
 * desktop and dock, folders, widgets), the writes of items to the database, a worker thread for
 * that work, and the callbacks (the home screen) told about changes.
 */
public class HostContainer {

    private static final String TAG = "HostContainer";

    /** Containers: the desktop and the dock. */
    public static final long CONTAINER_DESKTOP = -100L;
    public static final long CONTAINER_HOTSEAT = -101L;

    /** Every item by id. */
    static final HashMap<Long, ContentRecord> itemsById = new HashMap<>();
    /** The same, as looked up by the search. */
    static final HashMap<Long, ContentRecord> itemMap = itemsById;
    /** Apps and shortcuts placed on the desktop or the dock (not in folders). */
    static final ArrayList<ContentRecord> workspaceItems = new ArrayList<>();
    /** Widgets on the desktop. */
    static final ArrayList<ContentRecord> appWidgets = new ArrayList<>();
    /** Folders by id. */
    static final HashMap<Long, FolderItem> folders = new HashMap<>();
    /** Every item, in load order. */
    static final ArrayList<ContentRecord> allItems = new ArrayList<>();
    /** The launchable apps installed on the phone. */
    public final AllAppsList allApps = new AllAppsList();

    private static final HandlerThread workerThread = new HandlerThread("launcher-loader");
    private static final Handler worker;

    static {
        workerThread.start();
        worker = new Handler(workerThread.getLooper());
    }

    private WeakReference<LauncherCallback2> callbacks = new WeakReference<>(null);
    private WeakReference<LauncherCallback2> secondaryCallbacks = new WeakReference<>(null);
    /** True once the loader has bound everything. */
    boolean mLoaderTaskFinish;

    // ---- callbacks ----

    public void setCallbacks(LauncherCallback2 callback) {
        callbacks = new WeakReference<>(callback);
    }

    public void setSecondaryCallbacks(LauncherCallback2 callback) {
        secondaryCallbacks = new WeakReference<>(callback);
    }

    public LauncherCallback2 getCallback() {
        return callbacks.get();
    }

    public LauncherCallback2 getBinder() {
        return callbacks.get();
    }

    public LauncherCallback2 getWidgetBinder() {
        return callbacks.get();
    }

    public LauncherCallback2 getSecondaryCallback() {
        return secondaryCallbacks.get();
    }

    /** Runs work on the model's worker thread. */
    public static void post(Runnable task) {
        if (Thread.currentThread() == workerThread) {
            task.run();
        } else {
            worker.post(task);
        }
    }

    // ---- the in-memory model ----

    /** The items of a container (-100 the desktop, or a folder's id), in rank order; hidden ones only when asked. */
    public List<ContentRecord> getItems(long container, boolean includeHidden) {
        ArrayList<ContentRecord> result = new ArrayList<>();
        synchronized (itemsById) {
            for (ContentRecord item : itemsById.values()) {
                if (item.startMs == container && (includeHidden || !FolderItem.isHidden(item))) {
                    result.add(item);
                }
            }
        }
        java.util.Collections.sort(result, (a, b) -> Integer.compare(a.rank, b.rank));
        return result;
    }

    /** Adds to {@code kept} the apps that the recent list may show (not kept off it, see AppListManager.isExcluded). */
    public ArrayList<AppInfo2> filterApps(ArrayList<AppInfo2> apps, ArrayList<AppInfo2> kept) {
        for (AppInfo2 app : apps) {
            if (!AppListManager.isExcluded(app)) {
                kept.add(app);
            }
        }
        return kept;
    }

    /** A preset desktop item of the given kind (a custom item's name or intent URI), or null when none matches. */
    public static com.king.launcher.customitem.CustomShortcutInfo createShortcut(String kind) {
        return com.king.launcher.customitem.CustomShorcutFactory.create(DesktopManager.getInstance().getContext(),
                kind, DesktopManager.getInstance().getPrefs());
    }

    /** The preset desktop items of a list of kinds separated by commas; kinds that match nothing are left out. */
    public static ArrayList<com.king.launcher.customitem.CustomShortcutInfo> createShortcuts(String kinds) {
        ArrayList<com.king.launcher.customitem.CustomShortcutInfo> items = new ArrayList<>();
        if (kinds == null) {
            return items;
        }
        for (String kind : kinds.split(",")) {
            com.king.launcher.customitem.CustomShortcutInfo item = createShortcut(kind.trim());
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** True when the wallpaper was last found light (the desktop's labels are drawn dark on it). */
    private volatile boolean wallpaperLight;

    public boolean isWallpaperLight() {
        return wallpaperLight;
    }

    /** The wallpaper's light/dark state was worked out anew (reason: who asked): the bound views are laid out again, on the main thread. */
    public void onStateChanged(boolean light, int reason) {
        wallpaperLight = light;
        LauncherCallback2 callback = getCallback();
        if (callback != null) {
            new Handler(android.os.Looper.getMainLooper()).post(callback::layoutAll);
        }
    }

    /** The same as {@link #onStateChanged} (the name the wallpaper check's status task calls). */
    public void update(boolean light, int reason) {
        onStateChanged(light, reason);
    }

    /** Adds an item to the model. */
    public void addItem(ContentRecord item) {
        if (item == null) {
            return;
        }
        synchronized (itemsById) {
            syncItem(item, item.seq, null);
            if (!allItems.contains(item)) {
                allItems.add(item);
            }
        }
    }

    /** The folder that holds a shortcut, or null. */
    public FolderItem findFolder(ShortcutInfo item) {
        synchronized (itemsById) {
            for (FolderItem folder : folders.values()) {
                if (folder.contents.contains(item) || folder.seq == item.startMs || folder.id == item.startMs) {
                    return folder;
                }
            }
        }
        return null;
    }

    /** Containers whose items may not be moved (the dock). */
    public static Set<Long> getPinnedContainers() {
        return new HashSet<>(Arrays.asList(CONTAINER_HOTSEAT));
    }

    /**
     * Checks that the model holds no other item under the same id; throws when it does, with the
     * caller's stack when given.
     */
    static void processItem(long itemId, ContentRecord item, StackTraceElement[] stackTrace) {
        synchronized (itemsById) {
            ContentRecord modelItem = itemsById.get(itemId);
            if (modelItem != null && item != modelItem) {
                RuntimeException e = new RuntimeException("item info mismatch: id=" + itemId
                        + " modelItem=" + modelItem + " item=" + item);
                if (stackTrace != null) {
                    e.setStackTrace(stackTrace);
                }
                throw e;
            }
        }
    }

    /** Files an item whose place changed: in the desktop list when on the desktop or dock, else out of it. */
    static void syncItem(ContentRecord item, long itemId, StackTraceElement[] stackTrace) {
        synchronized (itemsById) {
            processItem(itemId, item, stackTrace);
            if (itemId >= 0) {
                itemsById.put(itemId, item);
            }
            if (item instanceof FolderItem) {
                folders.put(itemId, (FolderItem) item);
            }
            if (item.startMs == CONTAINER_DESKTOP || item.startMs == CONTAINER_HOTSEAT) {
                if (item.kind == 4) {
                    if (!appWidgets.contains(item)) {
                        appWidgets.add(item);
                    }
                } else if (!workspaceItems.contains(item)) {
                    workspaceItems.add(item);
                }
            } else {
                workspaceItems.remove(item);
            }
        }
    }

    /** Called when a row was updated in the database. */
    static void notifyRecordUpdated(ContentRecord item, long itemId, StackTraceElement[] stackTrace) {
        syncItem(item, itemId, stackTrace);
    }

    /** An item's view finished its animation: the model's copy is up to date. */
    static void onItemReady(Context context, ContentRecord item) {
        if (item != null && item.seq >= 0) {
            syncItem(item, item.seq, null);
        }
    }

    // ---- the database ----

    /** Adds an item at a place, writing it to the workspace database on the worker thread. */
    public static void addItemToDatabase(Context context, final ContentRecord item, long container,
            long screen, int cellX, int cellY) {
        addItemToDatabase(context, item, container, screen, cellX, cellY, true);
    }

    /** The form the placing of new apps on free cells calls (ScreenOccupancy); no line shows what its last flag
     * changes, so the item is added as above. */
    public static void addItemToDatabase(Context context, ContentRecord item, long container,
            long screen, int cellX, int cellY, boolean notify, boolean flag) {
        addItemToDatabase(context, item, container, screen, cellX, cellY, notify);
    }

    public static void addItemToDatabase(Context context, final ContentRecord item, long container,
            long screen, int cellX, int cellY, final boolean notify) {
        item.startMs = container;
        item.endMs = screen;
        item.widthHint = cellX;
        item.heightHint = cellY;
        final ContentResolver resolver = context.getContentResolver();
        final ContentValues values = new ContentValues();
        try {
            item.writeTo(values);
        } catch (Exception e) {
            Log.w(TAG, "Could not write " + item, e);
            return;
        }
        worker.post(new Runnable() {
            @Override
            public void run() {
                Uri inserted = resolver.insert(notify ? LauncherUris.CONTENT_URI
                        : LauncherUris.CONTENT_URI_NO_NOTIFICATION, values);
                if (inserted != null) {
                    try {
                        item.seq = Long.parseLong(inserted.getLastPathSegment());
                    } catch (NumberFormatException ignored) {
                        // the provider returned no id
                    }
                }
                syncItem(item, item.seq, null);
                synchronized (itemsById) {
                    if (!allItems.contains(item)) {
                        allItems.add(item);
                    }
                }
            }
        });
    }

    /** Moves an item to a place: a new item is added, a known one is updated. */
    public static void saveItem(Context context, final ContentRecord item, long container,
            long screen, int cellX, int cellY) {
        if (item.seq < 0) {
            addItemToDatabase(context, item, container, screen, cellX, cellY, true);
            return;
        }
        item.startMs = container;
        item.endMs = screen;
        item.widthHint = cellX;
        item.heightHint = cellY;
        final ContentResolver resolver = context.getContentResolver();
        final ContentValues values = new ContentValues();
        try {
            item.writeTo(values);
        } catch (Exception e) {
            Log.w(TAG, "Could not write " + item, e);
            return;
        }
        worker.post(new Runnable() {
            @Override
            public void run() {
                resolver.update(LauncherUris.buildUri(item.seq, false), values, null, null);
                syncItem(item, item.seq, null);
            }
        });
    }

    /** The widgets installed on the device. */
    public static List<AppWidgetProviderInfo> getWidgetProviders(Context context) {
        return AppWidgetManager.getInstance(context).getInstalledProviders();
    }

    /** True for items the search shows first: apps and shortcuts on the desktop or dock. */
    static boolean matchesPrimaryFilter(ContentRecord item) {
        return item != null && (item.kind == 0 || item.kind == 1)
                && (item.startMs == CONTAINER_DESKTOP || item.startMs == CONTAINER_HOTSEAT);
    }

    /** True for the other items the search shows: apps and shortcuts inside folders. */
    static boolean matchesSecondaryFilter(ContentRecord item) {
        return item != null && (item.kind == 0 || item.kind == 1) && item.startMs >= 0;
    }

    // ---- what the loader's pieces read ----

    /** True once the home activity heard that the items are bound. */
    boolean activityNotified;
    /** The state the home activity is put in when the loader is done. */
    final LoaderState stateHolder = new LoaderState();
    /** The folders of the loaded items by key, once a registry is attached; null before. */
    FolderRegistry itemRegistry;
    /** The folders and items loaded while no registry is attached. */
    final PendingItems model = new PendingItems();
    /** The list the loaded items are shown in. */
    LauncherCallback2 listController;
    /** The controller whose target is told when the loader's work is applied. */
    ApplyController controller;

    /** Runs tasks on the model's worker, in order. */
    public void runTasks(Runnable... tasks) {
        for (Runnable task : tasks) {
            post(task);
        }
    }

    /** Runs a task on the model's worker thread. */
    public void postTask(Runnable task, int priority) {
        post(task);
    }
}
