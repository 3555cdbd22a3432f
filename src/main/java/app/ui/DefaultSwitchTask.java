package app.ui;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

/**
 * After SettingsActivity's system-lock switch changed: the desktop is refreshed (as after the custom-lock switch).
 */
class DefaultSwitchTask implements Runnable {
    final SettingsActivity owner;
    final boolean checked;

    DefaultSwitchTask(SettingsActivity owner, boolean checked) {
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void run() {
        if (owner.isFinishing()) {
            return;
        }
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        if (launcher != null) {
            launcher.refresh(true);
        }
    }
}
