/*
 * Runnable that calls DefaultLauncherPrompt.showPromptInternal with 5 and true on the activity
 * held by DesktopManager. It does nothing when no activity is available.
 */
package app.guide.ui;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

import app.ripple.DefaultLauncherPrompt;

class ShowLauncherTask implements Runnable {
    final HintDialog owner;

    ShowLauncherTask(HintDialog hintDialog) {
        this.owner = hintDialog;
    }

    @Override // java.lang.Runnable
    public void run() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            DefaultLauncherPrompt.showPromptInternal(activity, 5, true);
        }
    }
}
