package com.king.launcher;

import com.king.launcher.customitem.FolderAppShortcutInfo;

/**
 * Tries again, a second later, to add a shortcut to its folder once the folder's view exists
 * (posted by {@link ShortcutHelper} up to two times before the shortcut is added anyway).
 */
class ThemeKey implements Runnable {

    final ShortcutHelper owner;
    final FolderItem folder;
    final FolderAppShortcutInfo shortcut;
    final int retry;

    ThemeKey(ShortcutHelper owner, FolderItem folder, FolderAppShortcutInfo shortcut, int retry) {
        this.owner = owner;
        this.folder = folder;
        this.shortcut = shortcut;
        this.retry = retry;
    }

    @Override
    public void run() {
        owner.addWithRetry(folder, shortcut, retry);
    }
}
