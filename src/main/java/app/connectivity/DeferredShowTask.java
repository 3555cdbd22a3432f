/*
 * Runnable that SettingsMenu queues on BackgroundExecutor when a DEFERRED_SHOW tile is tapped;
 * when run, it passes the menu's activity to AppContextHolder2.open.
 */
package app.connectivity;

import androidx.appcompat.app.lI1l1lIlIl;

import time.temporal.internal.IIIIl1lll1;

import app.device2.AppContextHolder2;

import util.strings.text.StringDecoder;

class DeferredShowTask implements Runnable {
    final SettingsMenu menu;

    DeferredShowTask(SettingsMenu settingsMenu) {
        this.menu = settingsMenu;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (IIIIl1lll1.IlIll11lI1(8995)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The activity field is read when the task runs, not when it is built.
        AppContextHolder2.open(this.menu.activity);
        if (lI1l1lIlIl.llIIIII1ll(481)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }
}
