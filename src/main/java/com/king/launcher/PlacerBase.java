package com.king.launcher;

import java.util.ArrayList;
import java.util.List;

import com.sys.gl.view.GLView;

/**
 * Base of the placers of items dropped on the desktop (ItemPlacer): the pages ({@code workspace}), the home
 * screen in its roles (the listener of the items' views, the one that lays them out after a drop, the one that
 * puts new items on the desktop), and the views laid out after a drop.
 */
public abstract class PlacerBase {

    final WorkspaceHelper workspace;
    final LauncherActivity2 workspaceHelper;
    final LauncherActivity2 updater;
    final LauncherActivity2 delegate;
    final Config config = new Config();

    PlacerBase(LauncherActivity launcher, WorkspaceHelper helper) {
        workspaceHelper = (LauncherActivity2) launcher;
        updater = workspaceHelper;
        delegate = workspaceHelper;
        workspace = helper;
    }

    /** Places the dropped data on {@code anchor} (a page or the dock) at the drop point; true when it did. */
    protected abstract boolean performDrop(int[] dropPoint, Object data, AnchorView anchor, boolean doDemotion,
            DragObject dragObject) throws Exception;

    /** The dropped items take the drop cell. */
    void prepareEntries(List<ViewEntry> entries) {
        for (ViewEntry entry : entries) {
            if (entry.host != null) {
                entry.host.widthHint = workspace.cellPos[0];
                entry.host.heightHint = workspace.cellPos[1];
            }
        }
    }

    /** The dropped items' places in the dock are saved. */
    void commitEntries(List<ViewEntry> entries) {
        for (ViewEntry entry : entries) {
            if (entry.host != null) {
                HostContainer.saveItem(workspaceHelper, entry.host, HostContainer.CONTAINER_HOTSEAT,
                        workspace.cellPos[0], workspace.cellPos[0], workspace.cellPos[1]);
            }
        }
    }

    /**
     * Drops views on a folder at the drop cell: their shortcuts go into it. False when the cell holds no folder.
     */
    boolean placeViews(ArrayList<GLView> views, long container, AnchorView anchor, android.graphics.RectF bounds,
            DragObject dragObject, AnchorView from, GridModel grid, boolean animate) {
        GLView there = anchor.getViewAt(workspace.cellPos[0], workspace.cellPos[1]);
        if (there == null || !(there.getTag() instanceof FolderItem)) {
            return false;
        }
        FolderItem folder = (FolderItem) there.getTag();
        for (GLView view : views) {
            if (view != null && view.getTag() instanceof ShortcutInfo) {
                folder.add((ShortcutInfo) view.getTag());
                anchor.detachView(view);
            }
        }
        AppListManager.syncFolder(workspaceHelper, folder);
        return true;
    }

    /** Lays the dropped views out in the dock's free cells and saves their places. */
    void layoutViews(ArrayList<GLView> views, ArrayList<ViewEntry> entries, AnchorView anchor, long screenId,
            boolean animate) {
        int[] cell = new int[2];
        for (GLView view : views) {
            if (view != null && anchor.findVacantCell(cell, 1, 1)) {
                anchor.addViewToGrid(view, -1, 0, new GridLayoutParams(cell[0], cell[1], 1, 1), true);
                save(view, HostContainer.CONTAINER_HOTSEAT, cell[0], cell[0], cell[1]);
            }
        }
    }

    /** Lays the dropped view out at the drop cell of a page and saves its place. */
    void layoutViews(GLView view, ArrayList<ViewEntry> entries, AnchorView anchor, long screenId, boolean animate) {
        if (view != null) {
            anchor.addViewToGrid(view, -1, 0, new GridLayoutParams(workspace.cellPos[0], workspace.cellPos[1], 1, 1),
                    true);
            save(view, HostContainer.CONTAINER_DESKTOP, screenId, workspace.cellPos[0], workspace.cellPos[1]);
        }
    }

    private void save(GLView view, long container, long screen, int cellX, int cellY) {
        if (view.getTag() instanceof ContentRecord) {
            HostContainer.saveItem(workspaceHelper, (ContentRecord) view.getTag(), container, screen, cellX, cellY);
        }
    }

    /** How the placer places: whether new items animate in. */
    static class Config {
        boolean animate = true;
    }
}
