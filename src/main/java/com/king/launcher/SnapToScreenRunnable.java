package com.king.launcher;

/** The pages scroll to the page an item was just added to. */
class SnapToScreenRunnable implements Runnable {
    final ShortcutListAdapter owner;
    final int[] cell;

    SnapToScreenRunnable(ShortcutListAdapter owner, int[] cell) {
        this.owner = owner;
        this.cell = cell;
    }

    @Override
    public void run() {
        WorkspaceHelper workspace = owner.owner.launcher.getWorkspace();
        int page = workspace.findPageIndex(cell[2]);
        if (page >= 0) {
            workspace.snapToPage(page);
        }
    }
}
