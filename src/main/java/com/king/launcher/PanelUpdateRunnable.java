/*
 * Runnable that gets the launcher callback from its CellLayoutOwner and sets it paused.
 */
package com.king.launcher;

import androidx.appcompat.app.lII1ll1lIl;

import util.strings.text.StringDecoder;

class PanelUpdateRunnable implements Runnable {
    final CellLayoutOwner owner;

    PanelUpdateRunnable(CellLayoutOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LauncherCallback2 callback = this.owner.launcher.getCallback();
        // A missing callback is skipped rather than treated as an error, so a run without a
        // callback changes nothing.
        if (callback != null) {
            callback.setPaused(true);
        }
        if (lII1ll1lIl.ll1lI1I1l1(503948956L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }
}
