/*
 * Finishes the home launch once the desktop activity exists and is not finishing. If the launcher
 * is paused, the task reposts itself through postTask and tries again on a later run. Otherwise it
 * applies the shared prompt state, refreshes settings, clears pendingLaunch, marks homeLaunched
 * and writes a log entry.
 */
package com.king.launcher;

import app.log2.AppLog;

import androidx.core.widget.lIIl1Il1I1;

import java.io.InvalidObjectException;

import app.settings.prefs.SettingsManager;

import app.ripple.DefaultLauncherPrompt;
import util.strings.text.StringDecoder;

class DelayedHomeLaunchTask implements Runnable {
    final LauncherActivity2 activity;

    DelayedHomeLaunchTask(LauncherActivity2 launcher) {
        this.activity = launcher;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // With no desktop activity, or one that is finishing, the task ends without reposting,
            // so the launch is not retried.
            if (DesktopManager.getInstance().getActivity() != null && !DesktopManager.getInstance().getActivity().isFinishing()) {
                if (this.activity.paused) {
                    // The same instance is reposted, so a long pause makes it repeat until paused
                    // is false.
                    this.activity.postTask(this);
                    return;
                }
                this.activity.applyState(DefaultLauncherPrompt.state);
                SettingsManager.getInstance().refresh();
                // These flags are set only after the state has been applied and settings
                // refreshed.
                this.activity.pendingLaunch = null;
                this.activity.homeLaunched = true;
                AppLog.log(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            } else {
                if (lIIl1Il1I1.IlIll11lI1(181577484L)) {
                    throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
