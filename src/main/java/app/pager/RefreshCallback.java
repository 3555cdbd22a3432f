package app.pager;

import com.sys.launcher.utils.MainHandler;

/** Told by the model that RefreshTask refreshed: the launcher's page scroller is let go (PostScrollTask). */
class RefreshCallback {
    final RefreshTask task;

    RefreshCallback(RefreshTask task) {
        this.task = task;
    }

    void onRefreshed() {
        MainHandler.post(0, new PostScrollTask(task));
    }
}
