package com.king.launcher;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

import java.util.ArrayList;

/**
 * Takes shortcuts off the home screen's views when they leave it (removed, uninstalled or dropped
 * away): their views go from the pages or the dock, and from the folder grid open over the pages.
 * The workspace database is written by the callers (AppListManager). Got from
 * {@link LauncherActivity2#getCallback()} / {@link LauncherActivity2#getModelUpdater()}.
 */
public class DesktopItemUpdater {

    private final LauncherActivity2 launcher;

    public DesktopItemUpdater(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }

    /** Takes desktop shortcuts off the pages and out of the open folder grid (if given). */
    public void removeItems(ArrayList<ShortcutInfo> items, GridModel grid) {
        if (items == null || items.isEmpty()) {
            return;
        }
        WorkspaceHelper workspace = launcher.getWorkspace();
        if (workspace != null) {
            for (ShortcutInfo item : items) {
                detach(workspace.findViewWithTag(item));
            }
        }
        if (grid != null) {
            grid.removeItems(items);
        }
        launcher.requestDesktopLayout();
    }

    /** Takes desktop shortcuts off the workspace's pages and out of the folder grid open over them. */
    public void removeItems(ArrayList<ShortcutInfo> items, WorkspaceHelper workspace) {
        removeItems(items, workspace.getCurrentGrid());
    }

    /** Takes dock shortcuts off the dock (and out of the open folder grid, if given). */
    public void removeDockItems(ArrayList<ShortcutInfo> items, GridModel grid) {
        if (items == null || items.isEmpty()) {
            return;
        }
        FeatureFlags dock = launcher.getDock();
        AnchorView anchor = dock == null ? null : dock.getAnchorView();
        if (anchor != null) {
            for (int i = anchor.getLayout().getChildCount() - 1; i >= 0; i--) {
                GLView child = anchor.getLayout().getChildAt(i);
                if (child != null && items.contains(child.getTag())) {
                    anchor.getLayout().removeView(child);
                }
            }
        }
        if (grid != null) {
            grid.removeItems(items);
        }
        setDockChanged(true);
    }

    /** Takes dock shortcuts off the dock and out of the folder grid open over the workspace's pages. */
    public void removeDockItems(ArrayList<ShortcutInfo> items, WorkspaceHelper workspace) {
        removeDockItems(items, workspace.getCurrentGrid());
    }

    /** The dock's items are the ones anchored at the bottom of the screen. */
    public void removeAnchoredItems(ArrayList<ShortcutInfo> items, GridModel grid) {
        removeDockItems(items, grid);
    }

    /** A change touched the dock: it is laid out again. */
    public void setDockChanged(boolean changed) {
        FeatureFlags dock = launcher.getDock();
        if (changed && dock != null) {
            dock.requestLayout();
            dock.invalidate();
        }
    }

    private static void detach(GLView view) {
        if (view != null && view.getParent() instanceof GLViewGroup) {
            ((GLViewGroup) view.getParent()).removeView(view);
        }
    }
}
