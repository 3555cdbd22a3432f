/*
 * Runnable that, when run, passes its stored FolderItem to the owning LauncherActivity's
 * runCallback; a guard check runs first and, if it returns true, throws before the callback is
 * reached.
 */
package com.king.launcher;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

/**
 * Runnable that hands an item back to the launcher.
 */
class DelayedCallTask implements Runnable {

    final LauncherActivity owner;
    final FolderItem callback;

    DelayedCallTask(LauncherActivity owner, FolderItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 444548612L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        owner.runCallback(callback);
    }
}
