/*
 * Runnable that, when run, passes the stored FolderAppShortcutInfo to the stored ShortcutHelper's
 * removeShortcut.
 */
package com.king.launcher;

import com.king.launcher.customitem.FolderAppShortcutInfo;

class ShortcutInstallTask implements Runnable {
    final FolderAppShortcutInfo shortcutInfo;
    final ShortcutHelper presenter;
    ShortcutInstallTask(ShortcutHelper presenter, FolderAppShortcutInfo shortcutInfo) {
        this.presenter = presenter;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public void run() {
        presenter.removeShortcut(shortcutInfo);
    }
}
