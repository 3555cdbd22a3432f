/*
 * Wraps a call to updateViews on a LauncherActivity2 as a Runnable. Both references are captured
 * at construction, so the update can be posted and run later.
 */
package com.king.launcher;

import util.strings.text.StringDecoder;

class ViewUpdateTask implements Runnable {
    final UpdateController owner;
    final LauncherActivity2 activity;

    ViewUpdateTask(UpdateController updateController, LauncherActivity2 launcherActivity2) {
        this.owner = updateController;
        this.activity = launcherActivity2;
    }

    public void run() {
        this.activity.updateViews();
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1IIIIlIII(2184)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
