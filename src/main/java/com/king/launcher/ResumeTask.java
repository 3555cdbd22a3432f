/*
 * When run, gets the current activity from DesktopManager and calls handleResume on it, skipping
 * the call when no activity is returned.
 */
package com.king.launcher;

import androidx.appcompat.app.IIIIlIll1l;

import util.strings.text.StringDecoder;

class ResumeTask implements Runnable {
    final WeakOwnerListener target;

    ResumeTask(WeakOwnerListener target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 3578)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // The activity is fetched at run time, so a task posted earlier still acts on whichever
        // activity is current.
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            activity.handleResume();
        }
    }
}
