/*
 * Pushes a new item list into the owner's listController. If a live activity exists, it then posts
 * a LauncherCallbackTask to the owner.
 */
package com.king.launcher;

import java.util.ArrayList;

class RefreshListTask implements Runnable {

    final HostContainer owner;
    final ArrayList items;

    RefreshListTask(HostContainer owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        owner.listController.setItems(items);

        LauncherActivity2 activity = DesktopManager.getInstance()
                .getActivity();
        // Skipped when no activity is held or it is destroyed, so the follow-up is never posted
        // for a dead activity.
        if (activity != null && !activity.isDestroyed()) {
            owner.post(new LauncherCallbackTask(this, activity));
        }
    }
}
