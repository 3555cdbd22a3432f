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

    // ---- the wallpaper following the pages (PagerController's PageScroller) ----

    /** The offset of the overlay's page as the pages last scrolled (third value of setOffsets). */
    private float pageOffset;

    private static android.os.IBinder homeWindowToken() {
        LauncherActivity2 home = DesktopManager.getInstance().getActivity();
        return home != null && home.getWindow() != null ? home.getWindow().getDecorView().getWindowToken() : null;
    }

    /** True while the home window is on screen, so the wallpaper's offsets can be set. */
    public boolean isReady() {
        return homeWindowToken() != null;
    }

    /** Scrolls the wallpaper to (x, y) for the home window; {@code offset} is kept as the pages' extra offset. */
    public void setOffsets(float x, float y, float offset) {
        pageOffset = offset;
        android.os.IBinder token = homeWindowToken();
        if (token != null) {
            android.app.WallpaperManager.getInstance(DesktopManager.getInstance().getContext()).setWallpaperOffsets(token, x, y);
        }
    }

    public float getPageOffset() {
        return pageOffset;
    }

    /** The wallpaper's step per page. */
    public void setOffsetSteps(float xStep, float yStep) {
        android.app.WallpaperManager.getInstance(DesktopManager.getInstance().getContext()).setWallpaperOffsetSteps(xStep, yStep);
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
