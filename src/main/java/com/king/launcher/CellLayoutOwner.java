package com.king.launcher;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Runs the model's housekeeping tasks: reloading the desktop model, writing pending row updates
 * to the workspace database, clearing stored thumbnails, and telling the desktop to pause or lock.
 */
class CellLayoutOwner {

    /** The model told about changes. */
    final AppListManager launcher;
    /** The model's pending work. */
    final Host host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    CellLayoutOwner(AppListManager model) {
        this.launcher = model;
        this.host = new Host(model);
    }

    /** Reloads the desktop model on the worker thread. */
    void reload() {
        HostContainer.post(new ActionRunnable(this));
    }

    /** Queues a row update, written by {@link #flushUpdates}. */
    void queueUpdate(ItemUpdateParams params) {
        synchronized (host.pendingUpdates) {
            host.pendingUpdates.add(params);
        }
    }

    /** Writes the queued row updates. */
    void flushUpdates(ContentResolver resolver) {
        HostContainer.post(new BatchContactsWriter(this, resolver));
    }

    /** Clears the stored thumbnails of all rows. */
    void clearThumbnails(ContentResolver resolver) {
        HostContainer.post(new ContentResolverUpdater(this, resolver));
    }

    /** Pauses the desktop's updates. */
    void pauseDesktop() {
        mainHandler.post(new PanelUpdateRunnable(this));
    }

    /** Locks or unlocks the desktop's layout. */
    void setLocked(boolean locked) {
        mainHandler.post(new StateNotifyTask(this, locked));
    }

    /** The model and its queued row updates. */
    static class Host {
        /** The connection state LauncherStartTask hands to ConnectivityMonitor; unset until one is posted. */
        final androidx.lifecycle.MutableLiveData<Boolean> config = new androidx.lifecycle.MutableLiveData<>();
        final AppListManager controller;
        final ArrayList<ItemUpdateParams> pendingUpdates = new ArrayList<>();
        /** The shortcuts reported together, by name. */
        final ArrayList<ShortcutEntry> entries = new ArrayList<>();

        Host(AppListManager controller) {
            this.controller = controller;
        }
    }
}
