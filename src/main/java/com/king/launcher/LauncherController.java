package com.king.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the desktop's overlays (the news overlay's OverlayController) that redo their look when the
 * launcher's configuration or the wallpaper access changes: ConfigChangeReceiver and the permission
 * result notify them through {@link #callbacks}.
 */
public final class LauncherController {

    private static final LauncherController INSTANCE = new LauncherController();

    /** The registered overlays; null while none is registered. */
    public static Callbacks callbacks;

    private LauncherController() {
    }

    public static LauncherController getInstance() {
        return INSTANCE;
    }

    public static synchronized void addCallback(TaskCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks == null) {
            callbacks = new Callbacks();
        }
        callbacks.add(callback);
    }

    public static synchronized void removeCallback(TaskCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
            if (callbacks.isEmpty()) {
                callbacks = null;
            }
        }
    }

    /** The permissions asked for came back: when granted (the wallpaper can be read), the overlays redo their look. */
    public static void reset(boolean granted) {
        Callbacks current = callbacks;
        if (granted && current != null) {
            current.notifyChanged();
        }
    }

    /** The registered overlays, each told (onComplete) when something they draw from changed. */
    public static final class Callbacks {
        private final CopyOnWriteArrayList<TaskCallback> list = new CopyOnWriteArrayList<>();

        void add(TaskCallback callback) {
            list.addIfAbsent(callback);
        }

        void remove(TaskCallback callback) {
            list.remove(callback);
        }

        boolean isEmpty() {
            return list.isEmpty();
        }

        public void notifyChanged() {
            for (TaskCallback callback : list) {
                callback.onComplete();
            }
        }
    }
}
