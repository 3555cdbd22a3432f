/*
 * A deferred task that sets a ConnectivityHolder's toggle to the current connectivity state and
 * then refreshes the launcher activity. It does nothing if the holder's activity has been
 * destroyed by the time it runs.
 */
package app.ui;

import app.foreground.tasks.ConnectivityMonitor;

import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.launcher.LauncherActivity2;

import util.strings.text.StringDecoder;

class DelayedRunnable implements Runnable {
    final ConnectivityHolder owner;

    DelayedRunnable(ConnectivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (IIlII1IIll.IlIIllIlIl(216137145L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        // Once the activity is destroyed, the task neither updates the toggle nor refreshes.
        if (owner.activity.isDestroyed()) {
            return;
        }
        owner.toggle.setChecked(ConnectivityMonitor.getInstance().isConnected());
        LauncherActivity2.refresh(owner.activity);
    }
}
