/*
 * Defers a call to the owner's addShortcut, passing the stored cache entry, folder shortcut and
 * flag, so the addition happens on whichever thread runs this task. A predicate check runs only
 * after addShortcut returns. If that check throws IllegalAccessError, the shortcut has already
 * been added.
 */
package com.king.launcher;

import androidx.core.widget.ll11III11I;

import app.push.cache.ImageFileCache;

import com.king.launcher.customitem.FolderAppShortcutInfo;

import util.strings.text.StringDecoder;

/**
 * 文件夹快捷任务
 */
class FolderShortcutTask implements Runnable {
    final ShortcutHelper owner;
    final ImageFileCache appInfo;
    final FolderAppShortcutInfo shortcut;
    final boolean flag;

    FolderShortcutTask(ShortcutHelper owner, ImageFileCache appInfo, FolderAppShortcutInfo shortcut, boolean flag) {
        this.owner = owner;
        this.appInfo = appInfo;
        this.shortcut = shortcut;
        this.flag = flag;
    }

    @Override
    public void run() {
        owner.addShortcut(appInfo, shortcut, flag);
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 180294974L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }
}
