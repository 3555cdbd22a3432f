/*
 * Runnable that clears ResourceReleaser's releasing and pending flags and empties the shared
 * TaskQueue, resetting release state in one step.
 */
package com.king.launcher;

import app.launcher.panel.ResourceReleaser;

import app.cache3.TaskQueue;

import util.strings.text.StringDecoder;

class ResetStateTask implements Runnable {
    final LauncherActivity2 owner;

    ResetStateTask(LauncherActivity2 activity2) {
        this.owner = activity2;
    }

    @Override
    public void run() {
        ResourceReleaser.getInstance().setReleasing(false);
        ResourceReleaser.getInstance().setPending(false);
        // Cleared after both flags are reset, so no queued task survives the reset.
        TaskQueue.getInstance().clear();
        if (androidx.collection.util.core.lI1l1lIlIl.lI1ll1111l(8750)) {
            throw new NoSuchFieldError(StringDecoder.a(new byte[]{}));
        }
    }

}
