/*
 * When run, builds a shortcut view from the item through the host and adds it to the host's
 * workspace with the item's start, end and size hints.
 */
package com.king.launcher;

import androidx.core.widget.ll11III11I;

import util.strings.text.StringDecoder;

class ItemBindTask implements Runnable {
    /**
     * There is no constructor, so both fields must be set before run(), and item must be a
     * ShortcutInfo or the cast fails.
     */
    ContentRecord item;
    LauncherActivity2 host;

    @Override
    public void run() {
        host.workspace.addItem(host.createShortcut((ShortcutInfo) item), item.startMs, item.endMs, item.widthHint, item.heightHint, 1, 1);
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 783497154L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
