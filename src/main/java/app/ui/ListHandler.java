package app.ui;

import android.os.Message;

import java.lang.ref.WeakReference;

import app.ui.cell.BaseListItem;

/**
 * AppListActivity's row handler: a row was changed, so the list is refreshed.
 */
class ListHandler extends ItemListener {
    private final WeakReference<AppListActivity> activityRef;

    ListHandler(AppListActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        AppListActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (msg.obj instanceof BaseListItem) {
            activity.refreshAsync();
        }
    }
}
