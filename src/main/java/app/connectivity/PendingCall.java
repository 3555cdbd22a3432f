/*
 * Captures the arguments of one SettingsMenu.handleItemClick call so it can be deferred and run
 * later as a Runnable.
 */
package app.connectivity;

import app.model.tab.TabItem;
import app.model.tab.FlashEventType;

import android.app.Activity;

class PendingCall implements Runnable {
    final SettingsMenu owner;
    final Activity activity;
    final FlashEventType type;
    final TabItem item;
    /**
     * Passed through to handleItemClick unchanged.
     */
    final boolean flag;

    PendingCall(SettingsMenu owner, Activity activity, FlashEventType type, TabItem item, boolean flag) {
        this.owner = owner;
        this.activity = activity;
        this.type = type;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public void run() {
        owner.handleItemClick(activity, type, item, flag);
    }
}
