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

    /** The dropped items are saved in the dock at the cell they took. */
    void commitEntries(List<ViewEntry> entries) {
        for (ViewEntry entry : entries) {
            if (entry.host != null) {
                HostContainer.saveItem(workspaceHelper, entry.host, HostContainer.CONTAINER_HOTSEAT,
                        entry.host.endMs, entry.host.widthHint, entry.host.heightHint);
            }
        }
    }

    /**
     * Whether the views were placed at the drop cell apart from the layout that follows it; no line shows such a
     * placement, so the drop goes on to that layout.
     */
    boolean placeViews(ArrayList<GLView> views, long container, AnchorView anchor, android.graphics.RectF bounds,
            DragObject dragObject, AnchorView from, GridModel grid, boolean animate) {
        return false;
    }

    /** The dropped items are laid out in the dock on its screen, at the cells they took, and saved there. */
    void layoutViews(ArrayList<GLView> views, ArrayList<ViewEntry> entries, AnchorView anchor, long screenId,
            boolean animate) {
        save(entries, HostContainer.CONTAINER_HOTSEAT, screenId);
    }

    /** The dropped items are laid out on the page (screenId) at the cells they took, and saved there. */
    void layoutViews(GLView view, ArrayList<ViewEntry> entries, AnchorView anchor, long screenId, boolean animate) {
        save(entries, HostContainer.CONTAINER_DESKTOP, screenId);
    }

    private void save(List<ViewEntry> entries, long container, long screen) {
        for (ViewEntry entry : entries) {
            if (entry.host != null) {
                HostContainer.saveItem(workspaceHelper, entry.host, container, screen, entry.host.widthHint,
                        entry.host.heightHint);
            }
        }
    }

    /** How the placer places: whether new items animate in. */
    static class Config {
        boolean animate = true;
    }
}
