/*
 * Calls refresh on the animator host when run; the check that follows can throw only after the
 * refresh has finished.
 */
package com.king.launcher;

import androidx.loader.content.drawable.LoaderFlags;

import util.strings.text.StringDecoder;

/**
 * Simple task to refresh the animator host
 * 
 */
class ScheduledUpdateTask implements Runnable {

    final AnimatorHost launcher;

    ScheduledUpdateTask(AnimatorHost launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.refresh();
        if (LoaderFlags.check(558788579L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }
};
