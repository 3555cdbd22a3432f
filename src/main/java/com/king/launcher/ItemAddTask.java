/*
 * Runnable that, when run, binds its single ComponentState into the launcher host returned by
 * DesktopManager.getHost().
 */
package com.king.launcher;

import androidx.appcompat.app.Il1IIl1lII;

import util.strings.text.StringDecoder;

class ItemAddTask implements Runnable {
    final LauncherActivity launcher;
    final ComponentState item;

    ItemAddTask(LauncherActivity launcherActivity,ComponentState item) {
        this.launcher = launcherActivity;
        this.item = item;
    }

    @Override
    public void run() {
        // The host is looked up when run() executes, not when the task is built.
        DesktopManager.getHost().bindItem(item);
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 7376)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }
}
