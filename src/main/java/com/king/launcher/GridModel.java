package com.king.launcher;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An open folder's (or group page's) grid: it shows the shortcuts of a {@link FolderItem} in an
 * {@link AnchorView}, in rank order, is a drag source for them, and writes its changes back to the
 * folder when committed.
 */
public class GridModel extends GLFrameLayout implements ChildrenProvider, Grid {

    /** States: closed, open, opening. */
    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 1;
    public static final int STATE_OPENING = 2;

    private final AnchorView anchor;
    /** The home screen the folder is open on. */
    final LauncherActivity2 launcher;
    /** True while the folder's icon is being replaced by its last item: the page keeps its layout. */
    boolean skipLayout;
    private FolderItem info;
    private int state = STATE_CLOSED;
    private boolean dirty;
    private boolean modified;
    private boolean pageEnabled = true;
    private boolean restricted;
    /** True while a drop out of the folder waits for the uninstall it started. */
    private boolean locked;
    /** A draw waiting for the grid to settle. */
    ViewDrawTask pendingDrawTask;

    public GridModel(Context context) {
        this(context, null);
    }

    public GridModel(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = context instanceof LauncherActivity2 ? (LauncherActivity2) context
                : DesktopManager.getInstance().getActivity();
        anchor = new AnchorView(context);
        anchor.setFolder(true);
        anchor.setGridSize(4, 3);
        addView(anchor, new GLFrameLayout.LayoutParams(GLFrameLayout.LayoutParams.MATCH_PARENT,
                GLFrameLayout.LayoutParams.MATCH_PARENT));
    }

    // ---- data ----

    public void bind(FolderItem folder) {
        this.info = folder;
        relayout();
    }

    /** The folder workspace this grid is shown in (its nearest LauncherWorkspace ancestor), or null. */
    public LauncherWorkspace getWorkspace() {
        for (com.sys.gl.view.GLViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof LauncherWorkspace) {
                return (LauncherWorkspace) p;
            }
        }
        return null;
    }

    public FolderItem getInfo() {
        return info;
    }

    /** The folder this grid shows. */
    public FolderItem getFolder() {
        return info;
    }

    public FolderItem getFolderInfo() {
        return info;
    }

    public FolderItem getStore() {
        return info;
    }

    /** The shortcuts shown. */
    public Data getData() {
        return new Data(info == null ? new ArrayList<ShortcutInfo>() : info.contents);
    }

    public AnchorView getAnchor() {
        return anchor;
    }

    public com.sys.gl.view.GLViewGroup getContentLayout() {
        return anchor.getChildLayout();
    }

    // ---- changes ----

    public void addItems(List<ShortcutInfo> items) {
        if (info == null || items == null) {
            return;
        }
        for (ShortcutInfo item : items) {
            info.add(item);
        }
        setModified(true);
        relayout();
    }

    public void removeItems(List<ShortcutInfo> items) {
        if (info == null || items == null) {
            return;
        }
        for (ShortcutInfo item : items) {
            info.removeItem(item);
        }
        setModified(true);
        relayout();
    }

    /** Takes an item's view out of the grid (and its shortcut out of the folder when asked). */
    public void removeItem(GLView view, boolean removeInfo) {
        anchor.detachView(view);
        if (removeInfo && info != null && view.getTag() instanceof ShortcutInfo) {
            info.removeItem((ShortcutInfo) view.getTag());
            setModified(true);
        }
        setDirty(true);
    }

    /** Renumbers the shortcuts by their grid position and redraws. */
    public void relayout() {
        if (info == null) {
            return;
        }
        List<ShortcutInfo> items = info.contents;
        Collections.sort(items, new CellComparator2(this, Math.max(1, anchor.getCountX())));
        for (int i = 0; i < items.size(); i++) {
            ShortcutInfo item = items.get(i);
            item.rank = i;
            item.widthHint = i % anchor.getCountX();
            item.heightHint = i / anchor.getCountX();
        }
        setDirty(false);
        anchor.requestLayout();
        invalidate();
    }

    public void refresh() {
        relayout();
    }

    public void update() {
        if (dirty) {
            relayout();
        }
        if (info != null) {
            info.refresh();
        }
    }

    /** Writes the folder's changes. */
    public void commit() {
        if (modified && info != null) {
            AppListManager.syncFolder(getContext(), info);
            modified = false;
        }
    }

    /** Reads the folder again when shown next. */
    public void prepareReload() {
        dirty = true;
    }

    /** Shows a dropped view in the grid. */
    public void drawView(GLView view, DragObject dragObject, boolean forceRedraw, boolean animate, int mode) {
        if (view == null) {
            return;
        }
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(Math.max(0, mode)).start();
        }
        if (forceRedraw) {
            relayout();
        } else {
            view.requestLayout();
        }
    }

    /** The item counts changed by {@code removed} and {@code added}. */
    public void onItemsChanged(int removed, int added) {
        if (removed > 0 || added > 0) {
            setDirty(true);
            update();
        }
    }

    // ---- state ----

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isExpanded() {
        return state == STATE_OPEN;
    }

    public boolean isExpanding() {
        return state == STATE_OPENING;
    }

    public void setPageEnabled(boolean enabled) {
        pageEnabled = enabled;
        setEnabled(enabled);
    }

    public boolean isPageEnabled() {
        return pageEnabled;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    // ---- drag source ----

    @Override
    public List<SlidingView> buildChildren(DragObject dragObject, GLView view, List<ViewEntry> entries) {
        return new ArrayList<>();
    }

    /** After a drop elsewhere, the dragged item leaves the folder; after a failed drop it comes back. */
    @Override
    public void applyLayout(GLView target, DragObject dragObject, boolean success, boolean restored, int mode) {
        if (dragObject == null) {
            return;
        }
        if (success && target != this && dragObject.dragInfo instanceof ShortcutInfo && info != null) {
            info.removeItem((ShortcutInfo) dragObject.dragInfo);
            setModified(true);
            commit();
        }
        relayout();
    }

    /** The shortcuts of a folder. */
    public static class Data {
        public final List<ShortcutInfo> items;

        Data(List<ShortcutInfo> items) {
            this.items = items;
        }
    }

    /** Holds the folder's changes while a drop out of it waits for an uninstall to return. */
    @Override
    public void lock() {
        locked = true;
    }

    /** Unlocked: the waiting drop is over, and the folder's changes are written. */
    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
        if (!locked) {
            commit();
        }
    }

    /**
     * The uninstall a drop out of the folder started has returned ({@code removed}: the app is
     * gone): the folder stops waiting.
     */
    public void setEmpty(boolean removed) {
        setLocked(false);
    }
}
