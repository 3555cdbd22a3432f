package com.king.launcher;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

import com.sys.gl.view.GLView;

import java.util.ArrayList;

/**
 * A folder (or group) on the desktop: where it sits, its title, and the shortcuts it holds.
 * Its view is told when the contents change.
 */
public class FolderItem extends ContentRecord {

    /** Item kind of folders in the workspace database. */
    public static final int KIND_FOLDER = 2;
    /** Containers: the desktop and the dock. */
    public static final long CONTAINER_DESKTOP = -100L;
    public static final long CONTAINER_HOTSEAT = -101L;

    public long id = -1;
    public long container = CONTAINER_DESKTOP;
    public long containerId = CONTAINER_DESKTOP;
    public int folderId = -1;
    public long screen = -1;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;

    public CharSequence title;
    public CharSequence originalTitle;
    public String content;
    public String key;
    public boolean hasKey;
    public String intentUri;
    public Intent.ShortcutIconResource iconResource;
    public Bitmap icon;
    public int widgetId = -1;
    public String provider;
    public int appFlags;
    /** When the folder was last changed. */
    public long updateTime = -1;

    /** The shortcuts in the folder. */
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    private GLView view;
    private Runnable action;

    public FolderItem() {
        kind = KIND_FOLDER;
    }

    public FolderItem(long id, int cellX, int cellY) {
        this();
        this.id = id;
        this.seq = id;
        this.cellX = cellX;
        this.cellY = cellY;
    }

    // ---- contents ----

    public ArrayList<ShortcutInfo> getContents() {
        return contents;
    }

    public ArrayList<ShortcutInfo> getItems() {
        return contents;
    }

    public ArrayList<ShortcutInfo> getChildren() {
        return contents;
    }

    /** Adds a shortcut and redraws the folder. */
    public void add(ShortcutInfo item) {
        if (item != null && !contents.contains(item)) {
            contents.add(item);
            updateTime = System.currentTimeMillis();
            refresh();
        }
    }

    public void addItem(ShortcutInfo item) {
        add(item);
    }

    /** Adds an app found while the folder is filled. */
    public void bind(AppItemInfo item) {
        add(item);
    }

    public void bindItem(AppItemInfo item) {
        add(item);
    }

    public void removeItem(ShortcutInfo item) {
        if (contents.remove(item)) {
            updateTime = System.currentTimeMillis();
            refresh();
        }
    }

    /** Redraws the folder's view. */
    public void refresh() {
        if (view != null) {
            view.invalidate();
        }
    }

    // ---- view and action ----

    public GLView getView() {
        return view;
    }

    public void setView(GLView view) {
        this.view = view;
    }

    /** Sets the work done when the folder is opened. */
    public void setAction(Runnable action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.run();
        }
    }

    /** Writes the folder's place and title into a database row, in the columns of {@link ContentRecord}. */
    public void writeTo(ContentValues values) {
        startMs = container;
        endMs = screen;
        widthHint = cellX;
        heightHint = cellY;
        scaleX = spanX;
        scaleY = spanY;
        if (title != null) {
            label = title;
        }
        try {
            super.writeTo(values);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FolderItem) {
            FolderItem folder = (FolderItem) other;
            return id == folder.id && (name == null ? folder.name == null : name.equals(folder.name));
        }
        if (other instanceof String) {
            return other.equals(name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode() * 31 + (name == null ? 0 : name.hashCode());
    }

    // ---- checks ----

    /** Orders folders by container, screen, row, then column. */
    public static int compareFolders(FolderItem a, FolderItem b) {
        if (a.container != b.container) {
            return Long.compare(a.container, b.container);
        }
        if (a.screen != b.screen) {
            return Long.compare(a.screen, b.screen);
        }
        if (a.cellY != b.cellY) {
            return Integer.compare(a.cellY, b.cellY);
        }
        return Integer.compare(a.cellX, b.cellX);
    }

    public static boolean isEmpty(FolderItem folder) {
        return folder == null || folder.contents.isEmpty();
    }

    public static boolean isFolder(ContentRecord item) {
        return item instanceof FolderItem;
    }

    /** True for folders that carry a key (built-in groups). */
    public static boolean isFlagged(ContentRecord item) {
        return item instanceof FolderItem && ((FolderItem) item).hasKey;
    }

    /** True for folders that may be shown: those that hold something. */
    public static boolean isVisible(FolderItem folder) {
        return folder != null && !folder.contents.isEmpty();
    }

    /** True for items not shown on the desktop (disabled ones). */
    public static boolean isHidden(ContentRecord item) {
        return item != null && !item.enabled && item.flag == 0;
    }

    /** True for items that may not be moved or removed (built-in groups). */
    public static boolean isReadOnly(ContentRecord item) {
        return item instanceof FolderItem && ((FolderItem) item).hasKey;
    }

    /** The folder grid open over the pages when it shows this folder, else null. */
    public GridModel getGridModel() {
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        GridModel grid = launcher == null || launcher.getWorkspace() == null ? null : launcher.getWorkspace().getCurrentGrid();
        return grid != null && grid.getFolder() == this ? grid : null;
    }
}
