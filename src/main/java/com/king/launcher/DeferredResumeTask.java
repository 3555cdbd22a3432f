/*
 * Finishes a resume on the given activity. It applies the restore flag, then runs and clears any
 * pending action. It then either schedules a restore and a state reset on the main handler or
 * clears the settings' pending flag. It always ends by clearing activity.restorePending.
 */
package com.king.launcher;

import androidx.arch.core.internal.l11IIl1l11;

import app.settings.prefs.SettingsManager;

import com.sys.launcher.utils.MainHandler;

import java.util.concurrent.RejectedExecutionException;

import app.ads.loader2.ShortcutHelper;

import util.strings.text.StringDecoder;

/**
 * Continues resume processing once it is allowed to run.
 */
class DeferredResumeTask implements Runnable {
    final boolean restoring;
    final LauncherActivity2 activity;

    DeferredResumeTask(LauncherActivity2 activity, boolean restoring) {
        this.activity = activity;
        this.restoring = restoring;
    }

    @Override
    public void run() {
        if (l11IIl1l11.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        activity.applyRestore(restoring);

        if (activity.pendingAction != null) {
            // The action runs before the field is cleared, so if the action throws, it stays set.
            activity.pendingAction.run();
            activity.pendingAction = null;
        }

        // Scheduling needs a pending restore, no pending flag in SettingsManager and
        // ShortcutHelper disabled. Any other case clears the pending flag instead.
        if (activity.restorePending && !SettingsManager.getInstance().isPending() && !ShortcutHelper.enabled) {
            Runnable restoreRunnable = activity.buildRestoreRunnable();
            if (restoreRunnable != null) {
                // The restore runs after 1 s and the reset after 4.5 s, leaving the restore 3.5 s.
                // With no restore runnable the reset comes after 1 s.
                MainHandler.postDelayed(0, restoreRunnable, 1000);
                MainHandler.postDelayed(0, activity.stateResetTask = new StateResetTask(this), 4500);
            } else {
                MainHandler.postDelayed(0, activity.stateResetTask = new StateResetTask(this), 1000);
            }
        } else {
            SettingsManager.getInstance().clearPending();
        }
        activity.restorePending = false;
    }
}
