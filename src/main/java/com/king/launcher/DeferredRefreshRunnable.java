/*
 * Runnable that, inside a trace section, either flushes the launcher's pending mark updates or,
 * when none are pending, flags the app drawer's marks as dirty so they are rebuilt later.
 */
package com.king.launcher;

import app.tracing.TraceHelper;

import util.strings.text.StringDecoder;

class DeferredRefreshRunnable implements Runnable {
    final LauncherActivity2 launcher;

    DeferredRefreshRunnable(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        TraceHelper
                .beginTrace(this, StringDecoder.decode(new byte[]{}));
        // Only one branch runs per call: a flush handles queued updates, and the dirty flag is the
        // fallback when the queue is empty.
        if (launcher.markUpdater.hasPending()) {
            launcher.markUpdater.flush();
        } else {
            launcher.appDrawer.setMarksDirty(true);
        }
        TraceHelper.endTrace();
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1IIIIlIII(3727)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
