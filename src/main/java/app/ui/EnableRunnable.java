/*
 * A posted task that turns page dragging on or off in the current launcher activity, using the
 * flag fixed at construction. It does nothing if there is no activity or no PageDragger when it
 * runs.
 */
package app.ui;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;

import app.pager.PageDragger;

class EnableRunnable implements Runnable {
    final SettingsActivity owner;
    final boolean enable;

    EnableRunnable(SettingsActivity owner, boolean enable) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public void run() {
        // The activity is looked up when the task runs, not when it is built, so the task acts on
        // whichever launcher activity exists at execution time.
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            PageDragger pageDragger = activity.getPageDragger();
            if (pageDragger != null) {
                pageDragger.setEnabled(enable);
            }
        }
    }
}
