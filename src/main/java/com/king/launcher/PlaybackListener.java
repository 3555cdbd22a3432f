/*
 * StateCallback that moves each state change onto the launcher's mainHandler. It wraps the active
 * flag and the value in a DeferredRefreshTask and posts it, so the refresh runs later on that
 * handler's thread instead of inside the callback.
 */
package com.king.launcher;

import app.menu.overlay.StateCallback;

import androidx.loader.content.drawable.lIIIlI1III;

import java.net.BindException;

import util.strings.text.StringDecoder;

class PlaybackListener implements StateCallback {
    final LauncherActivity2 owner;

    PlaybackListener(LauncherActivity2 launcherActivity2) {
        this.owner = launcherActivity2;
    }

    @Override
    public void onStateChanged(boolean active, int value) {
        try {
            if (lIIIlI1III.I111l1l1l1(248420536L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            DeferredRefreshTask task = new DeferredRefreshTask(this.owner, active, value);
            // post returns without waiting. Several quick changes therefore queue several tasks,
            // which run in the order they arrived.
            this.owner.mainHandler.post(task);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
