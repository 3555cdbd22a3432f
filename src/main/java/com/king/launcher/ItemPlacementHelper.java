package com.king.launcher;

/**
 * Finds where a new item from the "add to home screen" list goes on the desktop:
 * {@code cell} gets x, y and the screen id of the page with room.
 */
public final class ItemPlacementHelper {

    private ItemPlacementHelper() {
    }

    /** Free cells of the given span on any page (the current one first); false when no page has room. */
    public static boolean findVacantCell(LauncherActivity2 launcher, WorkspaceItemIcon item, int[] cell,
                                         int spanX, int spanY) {
        WorkspaceHelper workspace = launcher != null ? launcher.getWorkspace() : null;
        return workspace != null && workspace.findVacantCell(cell, Math.max(1, spanX), Math.max(1, spanY));
    }

    /** Free cells of the given span on the page of one screen id; false when it has no room. */
    public static boolean findVacantCellInScreen(LauncherActivity2 launcher, WorkspaceItemIcon item, long screenId,
                                                 int[] cell, int spanX, int spanY) {
        WorkspaceHelper workspace = launcher != null ? launcher.getWorkspace() : null;
        if (workspace == null) {
            return false;
        }
        AnchorView page = workspace.getScreenWithId(screenId);
        if (page == null || !page.findVacantCell(cell, Math.max(1, spanX), Math.max(1, spanY))) {
            return false;
        }
        cell[2] = (int) screenId;
        return true;
    }
}
