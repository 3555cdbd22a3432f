/*
 * When run, posts the stored task to MainHandler with first argument 0. The delay is
 * BackgroundBlurrer's current value, read at run time rather than at construction.
 */
package com.king.launcher;

import app.launcher.panel.BackgroundBlurrer;

import com.sys.launcher.utils.MainHandler;

class DelayedPostRunnable implements Runnable {
    final Runnable task;
    final LauncherActivity2 activity;

    DelayedPostRunnable(LauncherActivity2 launcherActivity2, Runnable runnable) {
        this.activity = launcherActivity2;
        this.task = runnable;
    }

    @Override
    public void run() {
        MainHandler.postDelayed(0, this.task, BackgroundBlurrer.getInstance().getDelayMs());
    }
}
