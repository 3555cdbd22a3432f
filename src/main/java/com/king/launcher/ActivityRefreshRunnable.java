/*
 * Runnable that asks the owning HostContainer for its widget binder and, if it gets one, calls
 * arrangeAll on it.
 */
package com.king.launcher;

class ActivityRefreshRunnable implements Runnable {
    final HostContainer owner;

    ActivityRefreshRunnable(HostContainer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LauncherCallback2 mLauncherAppWidgetHost = owner.getWidgetBinder();
        if (mLauncherAppWidgetHost != null) {
            mLauncherAppWidgetHost.arrangeAll();
        }
    }
}
