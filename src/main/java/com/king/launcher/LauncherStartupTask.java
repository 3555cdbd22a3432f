/*
 * Runnable that brings the launcher up to date: it applies a pending workspace refresh, tells the
 * wallpaper manager of a change, signals startup readiness if the config store is ready, then logs
 * and sends a broadcast.
 */
package com.king.launcher;

import com.king.launcher.TransitionDirection;
import app.render.scene.AppConfigStore;

import android.content.Intent;
import android.util.Log;

import androidx.arch.core.internal.l1I11lII11;

import util.strings.text.StringDecoder;

class LauncherStartupTask implements Runnable {
    final LauncherActivity2 launcher;

    LauncherStartupTask(LauncherActivity2 launcherActivity) {
        this.launcher = launcherActivity;
    }

    @Override
    public void run() {
        if (l1I11lII11.lIIllII1l1(330574625L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // pendingRefresh is cleared only after the transition and the workspace update, so later
        // runs skip both unless the flag is set again.
        if (this.launcher.pendingRefresh) {
            this.launcher.runTransition(TransitionDirection.DEFAULT);
            this.launcher.updateWorkspace();
            this.launcher.pendingRefresh = false;
        }
        // The wallpaper manager is notified only while the launcher is not paused and a manager
        // exists.
        if (!this.launcher.paused && this.launcher.wallpaperManager != null) {
            this.launcher.wallpaperManager.setWallpaperChanged();
        }
        // onStartupReady runs only if the store is ready at this moment, and this task does not
        // retry.
        if (AppConfigStore.getInstance().isReady()) {
            this.launcher.onStartupReady();
        }
        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        // The broadcast is sent on every run, whatever the checks above decided.
        this.launcher.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{})));
    }
}
