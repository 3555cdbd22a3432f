package app.http.request;

import com.king.launcher.AppListManager;
import com.king.launcher.LauncherApp;

import app.pager.LauncherModel;

/**
 * Loads the launcher's app-group data anew once the user accepted the policy (PolicyDialog clears the app list and
 * then calls {@link #scheduleLoad}): the groups (SceneLoader) and the packaged configuration are read again on the
 * app list's worker thread.
 */
public class Bootstrap {

    public void scheduleLoad() {
        AppListManager.runOnWorker(() -> LauncherModel.getInstance().init(LauncherApp.getContext()));
    }
}
