package com.king.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.king.launcher.customitem.CustomShortcutInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The desktop model as the app list and the shortcut code use it: finding items, adding them to
 * and removing them from the desktop (and the workspace database), and running model work on the
 * worker thread. The item maps are those of {@link HostContainer}.
 */
public class AppListManager extends HostContainer {

    /** Every item by id (the model's map). */
    static final HashMap<Long, ContentRecord> items = itemsById;
    /** Shortcut groups bound to the desktop, by id. */
    static final HashMap<Long, ShortcutItem> cache = new HashMap<>();

    /** Guards the model's lists while they are changed. */
    final Object lock = new Object();
    /** True while a refresh of the desktop is under way. */
    boolean refreshing;
    /** Shown while the list loads, if any. */
    View loadingView;
    /** The desktop's singleton that holds this model: the app's context (LabelRefreshTask). */
    final DesktopManager appState;

    AppListManager(DesktopManager appState) {
        this.appState = appState;
    }

    // ---- worker ----

    public static void runOnWorker(Runnable task) {
        post(task);
    }

    public static void postTask(Runnable task) {
        post(task);
    }

    // ---- lookups ----

    public static ContentRecord findById(Long id) {
        synchronized (itemsById) {
            return id == null ? null : itemsById.get(id);
        }
    }

    private static List<CustomShortcutInfo> customShortcuts() {
        ArrayList<CustomShortcutInfo> result = new ArrayList<>();
        synchronized (itemsById) {
            for (ContentRecord item : itemsById.values()) {
                if (item instanceof CustomShortcutInfo) {
                    result.add((CustomShortcutInfo) item);
                }
            }
        }
        return result;
    }

    private static String componentClass(ShortcutInfo item) {
        return item.intent == null || item.intent.getComponent() == null ? null
                : item.intent.getComponent().getClassName();
    }

    private static String componentPackage(ShortcutInfo item) {
        if (item.intent == null) {
            return null;
        }
        if (item.intent.getComponent() != null) {
            return item.intent.getComponent().getPackageName();
        }
        return item.intent.getPackage();
    }

    /** The custom shortcut of the given class (its own, or its component's), or null. */
    public static CustomShortcutInfo findByClassName(String className) {
        for (CustomShortcutInfo item : customShortcuts()) {
            if (className != null && (className.equals(item.getClass().getName())
                    || className.equals(item.getClass().getSimpleName())
                    || className.equals(componentClass(item)))) {
                return item;
            }
        }
        return null;
    }

    /** The custom shortcuts of a package. */
    public static List<CustomShortcutInfo> findByPackage(String packageName) {
        ArrayList<CustomShortcutInfo> result = new ArrayList<>();
        for (CustomShortcutInfo item : customShortcuts()) {
            if (packageName != null && (packageName.equals(item.packageName) || packageName.equals(componentPackage(item)))) {
                result.add(item);
            }
        }
        return result;
    }

    /** The custom shortcut of the given class or package, or null. */
    public static CustomShortcutInfo findItem(String key) {
        CustomShortcutInfo item = findByClassName(key);
        if (item == null) {
            List<CustomShortcutInfo> byPackage = findByPackage(key);
            item = byPackage.isEmpty() ? null : byPackage.get(0);
        }
        return item;
    }

    public static CustomShortcutInfo getShortcut(String key) {
        return findItem(key);
    }

    public static CustomShortcutInfo getShortcutInfo(String packageName) {
        List<CustomShortcutInfo> byPackage = findByPackage(packageName);
        return byPackage.isEmpty() ? null : byPackage.get(0);
    }

    /** The items that start the given component. */
    public ArrayList<ContentRecord> getItemsForComponent(ComponentName component) {
        ArrayList<ContentRecord> result = new ArrayList<>();
        if (component == null) {
            return result;
        }
        synchronized (itemsById) {
            for (ContentRecord item : itemsById.values()) {
                if (item instanceof ShortcutInfo && ((ShortcutInfo) item).intent != null
                        && component.equals(((ShortcutInfo) item).intent.getComponent())) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /** The items inside a folder (or group), in rank order. */
    public List<ContentRecord> getGroupItems(long groupId, boolean includeHidden) {
        return getItems(groupId, includeHidden);
    }

    /** The first folder on the desktop, or null. */
    public FolderItem getPrimaryFolder() {
        synchronized (itemsById) {
            FolderItem first = null;
            for (FolderItem folder : folders.values()) {
                if (first == null || FolderItem.compareFolders(folder, first) < 0) {
                    first = folder;
                }
            }
            return first;
        }
    }

    public boolean containsItem(ContentRecord item) {
        synchronized (itemsById) {
            return item != null && (allItems.contains(item) || itemsById.get(item.seq) == item);
        }
    }

    public static boolean isHidden(ContentRecord item) {
        return FolderItem.isHidden(item);
    }

    /** True for items kept off the recent list: folders and disabled items. */
    public static boolean isExcluded(ContentRecord item) {
        return item instanceof FolderItem || isHidden(item);
    }

    // ---- desktop changes ----

    public static void addToDesktop(Context context, ContentRecord item, long container, long screen,
            int cellX, int cellY, boolean notify) {
        addItemToDatabase(context, item, container, screen, cellX, cellY, notify);
    }

    public static void addItem(Context context, ContentRecord item, int cellX, int cellY, int spanX, int spanY) {
        item.scaleX = spanX;
        item.scaleY = spanY;
        addItemToDatabase(context, item, CONTAINER_DESKTOP, item.endMs, cellX, cellY, true);
    }

    public static void register(Context context, ContentRecord item) {
        addItemToDatabase(context, item, item.startMs, item.endMs, item.widthHint, item.heightHint, true);
    }

    public static void register(Context context, ContentRecord item, long container, long screen,
            int cellX, int cellY, boolean notify) {
        addItemToDatabase(context, item, container, screen, cellX, cellY, notify);
    }

    /** Removes an item from the model and the workspace database. */
    public static void deleteFromModel(Context context, ContentRecord item) {
        if (item == null) {
            return;
        }
        if (item.seq < 0) {
            synchronized (itemsById) {
                workspaceItems.remove(item);
                appWidgets.remove(item);
                allItems.remove(item);
            }
            return;
        }
        post(new ItemRemover(context, item));
    }

    public static void deleteItem(Context context, ContentRecord item) {
        deleteFromModel(context, item);
    }

    public static void removeFromDesktop(Context context, ContentRecord item) {
        deleteFromModel(context, item);
    }

    public static void removeItem(Context context, ContentRecord item) {
        deleteFromModel(context, item);
    }

    public static void onShortcutAdded(Context context, ContentRecord shortcut) {
        if (shortcut != null && shortcut.seq >= 0) {
            syncItem(shortcut, shortcut.seq, null);
        }
    }

    public static void onShortcutRemoved(Context context, ContentRecord shortcut) {
        deleteFromModel(context, shortcut);
    }

    /** Writes a folder's place and title. */
    public static void syncFolder(Context context, FolderItem folder) {
        saveItem(context, folder, folder.container, folder.screen, folder.cellX, folder.cellY);
    }

    public static void updateFolder(Context context, FolderItem folder) {
        syncFolder(context, folder);
    }

    /** Tells the desktop that an item changed. */
    public void refreshItem(ContentRecord item) {
        LauncherCallback2 callback = getCallback();
        if (callback != null && item != null) {
            callback.updateItem(item, true, true);
        }
    }

    /** Asks the desktop to lay its items out again. */
    public void refresh() {
        LauncherCallback2 callback = getCallback();
        if (callback != null) {
            callback.layoutAll();
        }
    }

    /** Brings search results up to date with the model: each takes its record's current place on the desktop. */
    public void refresh(List<ShortcutInfo> results) {
        for (ShortcutInfo result : results) {
            ContentRecord current = findById(result.seq);
            if (current != null && current != result) {
                result.startMs = current.startMs;
                result.endMs = current.endMs;
                result.widthHint = current.widthHint;
                result.heightHint = current.heightHint;
            }
        }
    }

    /** Requests put off until the model has loaded; sent when it has (see {@link #onLoaded}). */
    private final ArrayList<String> pendingRequests = new ArrayList<>();

    /** True once the model has loaded. */
    public boolean isReady() {
        return mLoaderTaskFinish;
    }

    /** Sends a content request (a recommendation) now if the model has loaded, else when it has. */
    public void submitRequest(String request) {
        synchronized (pendingRequests) {
            if (!mLoaderTaskFinish) {
                pendingRequests.add(request);
                return;
            }
        }
        app.render.scene.AppConfigStore.getInstance().request(DesktopManager.getInstance().getContext(), null, 7, request);
    }

    /** The model has loaded: the requests put off until now are sent. */
    public void onLoaded() {
        ArrayList<String> requests;
        synchronized (pendingRequests) {
            mLoaderTaskFinish = true;
            requests = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        for (String request : requests) {
            submitRequest(request);
        }
    }

    /** Labels changed (a new language): the desktop is told to redraw them. */
    public void notifyLabelsChanged(boolean relayout) {
        LauncherCallback2 callback = getCallback();
        if (callback != null) {
            callback.setRefreshing(true);
            if (relayout) {
                callback.layoutAll();
            }
            callback.setRefreshing(false);
        }
    }

    /** The launcher activities of the installed apps, as last queried (null until then). */
    private List<ResolveInfo> cachedItems;

    public List<ResolveInfo> getCachedItems() {
        return cachedItems;
    }

    public void setCachedItems(List<ResolveInfo> items) {
        cachedItems = items;
    }

    /** Drops the cached launcher activities: the next default-desktop load queries them afresh. */
    public void clear() {
        cachedItems = null;
    }

    /** True when the item is one the model keeps (it is in the model's map of items). */
    public boolean supports(ContentRecord item) {
        return item != null && containsItem(item);
    }

    // ---- the labels of the items, read again when the language changes (LabelRefreshTask) ----

    /** The apps' labels by component. */
    final LabelCache labelCache = new LabelCache();
}
