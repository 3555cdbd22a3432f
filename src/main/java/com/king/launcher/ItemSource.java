package com.king.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The desktop's selection mode: which selection store is active (the default store, mode 0; a
 * single-item store, mode 1; a multi-item store, mode 2, each store's size() naming its mode) and
 * the listeners told when a store is connected or disconnected.
 */
public class ItemSource {

    private static volatile ItemSource instance;

    private final ShortcutStore defaultSession;
    private final ShortcutStore singleSession;
    private final ShortcutStore multiSession;
    private ShortcutStore activeSession;
    private final CopyOnWriteArrayList<ConnectionCallback> callbacks = new CopyOnWriteArrayList<>();

    private ItemSource() {
        defaultSession = new SelectionStore(this);
        singleSession = new CountingItemSource(this);
        multiSession = new GridSpanSizeLookup(this);
        activeSession = defaultSession;
    }

    public static ItemSource getInstance() {
        if (instance == null) {
            synchronized (ItemSource.class) {
                if (instance == null) {
                    instance = new ItemSource();
                }
            }
        }
        return instance;
    }

    /** The active store's mode: 0 none, 1 single, 2 multiple. */
    public int getMode() {
        return activeSession == null ? 0 : activeSession.size();
    }

    /** Switches to the store of the given mode. */
    public void setMode(int mode) {
        setActiveSession(mode == 2 ? multiSession : mode == 1 ? singleSession : defaultSession);
    }

    public ShortcutStore getDefaultSession() {
        return defaultSession;
    }

    public ShortcutStore getActiveSession() {
        return activeSession;
    }

    public ShortcutStore getStore() {
        return activeSession;
    }

    public ShortcutStore getShortcutStore() {
        return activeSession;
    }

    /** Makes a store the active one: the old one is disconnected and the new one loaded and connected. */
    public void setActiveSession(ShortcutStore session) {
        if (session == null) {
            session = defaultSession;
        }
        if (session == activeSession) {
            return;
        }
        ShortcutStore old = activeSession;
        activeSession = session;
        try {
            for (ConnectionCallback callback : callbacks) {
                callback.onDisconnect(old);
            }
            session.load();
            for (ConnectionCallback callback : callbacks) {
                callback.onConnect(session);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isMode(int mode) {
        return getMode() == mode;
    }

    public boolean isBlocked(int mode) {
        return isMode(mode);
    }

    public boolean isLocked(int mode) {
        return isMode(mode);
    }

    public boolean isModeEnabled(int mode) {
        return isMode(mode);
    }

    public boolean hasFlag(int mode) {
        return isMode(mode);
    }

    /** True when the store of the given mode is active and holds selected items. */
    public boolean hasItems(int mode) {
        return isMode(mode) && !activeSession.getItems().isEmpty();
    }

    /** True while a selection mode other than the default is on. */
    public boolean isActive() {
        return getMode() != 0;
    }

    /** True while a selection is being made, when the desktop holds back other work. */
    public boolean isLoading() {
        return isActive();
    }

    public void register(ConnectionCallback callback) {
        addCallback(callback);
    }

    public void addCallback(ConnectionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(ConnectionCallback callback) {
        callbacks.remove(callback);
    }

    /** True when the selection of the given mode is on and the view shows an item that can be selected. */
    public boolean canSelect(int mode, com.sys.gl.view.GLView view) {
        return mode != 0 && isMode(mode) && view != null && view.getTag() instanceof ContentRecord;
    }

    /** Adds an item shown by a view of a drag source to the selection of the given mode. */
    public void select(int mode, ContentRecord item, com.sys.gl.view.GLView view, ChildrenProvider source) {
        if (isMode(mode)) {
            activeSession.add(new ViewEntry(item, view, anchorOf(view), null), source);
        }
    }

    /** Takes an item out of the selection of the given mode. */
    public void deselect(int mode, ContentRecord item, com.sys.gl.view.GLView view, ChildrenProvider source) {
        if (isMode(mode)) {
            activeSession.remove(new ViewEntry(item, view, anchorOf(view), null), source);
        }
    }

    private static AnchorView anchorOf(com.sys.gl.view.GLView view) {
        return view.getParent() instanceof AnchorView ? (AnchorView) view.getParent() : null;
    }
}
