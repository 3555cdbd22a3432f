/*
 * Schedules LauncherActivity2's pending startup work on the main handler, with delays of 1000 for
 * the startup task, 6000 for the default-launcher task and 11000 for the delayed startup task.
 * When the default-launcher prompt can be shown right away, that task is cleared instead of
 * posted. A leading static check may throw NoRouteToHostException before anything is scheduled.
 */
package com.king.launcher;

import app.log2.AppLog;
import app.ripple.DefaultLauncherPrompt;
import app.settings.prefs.SettingsManager;

import com.sys.launcher.utils.MainHandler;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class StartupRunnable4 implements Runnable {
    final LauncherActivity2 owner;

    StartupRunnable4(LauncherActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 162242225L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // A null startup task or delayed startup task is skipped rather than posted.
            if (owner.startupTask != null) {
                MainHandler.postDelayed(0, owner.startupTask, 1000L);
            }
            // When the prompt can show now, the prompt is recorded in settings and the
            // default-launcher task is cleared and marked checked instead of being scheduled.
            if (DefaultLauncherPrompt.canShowPrompt()) {
                SettingsManager.getInstance().recordDefaultLauncherPrompt();
                owner.defaultLauncherTask = null;
                owner.defaultLauncherChecked = true;
                AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else {
                MainHandler.postDelayed(0, owner.defaultLauncherTask, 6000L);
            }
            if (owner.delayedStartupTask != null) {
                MainHandler.postDelayed(0, owner.delayedStartupTask, 11000L);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
