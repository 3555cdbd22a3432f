/*
 * Runnable that passes its stored int to the activity's updateState as a boolean, treating any
 * nonzero value as true, with false and null as the other arguments.
 */
package com.king.launcher;

import util.strings.text.StringDecoder;

class DelayedUpdateRunnable implements Runnable {
    final LauncherActivity2 owner;
    final int enabled;

    DelayedUpdateRunnable(LauncherActivity2 activity, int enabled) {
        this.owner = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        owner.updateState(enabled != 0, false, null);
        if (androidx.arch.core.internal.lI1l1lIlIl.l1IllII11I(237724605L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }
}
