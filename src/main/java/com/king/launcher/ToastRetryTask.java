/*
 * Shows a long toast once the activity has finished loading, and otherwise hands itself back to
 * the activity to run later. It returns quietly when DesktopManager has no activity or that
 * activity is finishing. After the toast it sets the settings' pending flag and clears the
 * activity's pendingToast reference.
 */
package com.king.launcher;

import android.widget.Toast;

import androidx.arch.core.internal.IlIIll1II1;

import app.settings.prefs.SettingsManager;

import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

/**
 * Shows the toast once the activity is no longer loading, otherwise defers itself again.
 */
class ToastRetryTask implements Runnable {
    final LauncherActivity2 activity;

    ToastRetryTask(LauncherActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            if (DesktopManager.getInstance().getActivity() == null || DesktopManager.getInstance().getActivity().isFinishing()) {
                return;
            }

            // The same instance is deferred each time, so it keeps coming back until pendingLoad
            // turns false or the activity goes away.
            if (activity.pendingLoad) {
                // Still loading, try again later
                activity.deferUntilReady(this);
            } else {
                Toast.makeText(activity, R.string.a7u, Toast.LENGTH_LONG).show();
                // DeferredResumeTask reads this flag and, while it is set, clears it instead of
                // scheduling a restore.
                SettingsManager.getInstance().setPending(true);
                activity.pendingToast = null;
                if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 6615)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
