/*
 * NotificationListener that wraps each incoming notification, with its string and info, in a
 * NotifyTask bound to this adapter and posts it through MainThreadUtils.runOnMainThread; the
 * SearchView controller is kept for that task.
 */
package app.search.ui;

import com.king.business.sdk.utils.INotificationInfo;
import com.king.business.sdk.utils.MainThreadUtils;
import com.king.business.sdk.utils.NotificationListener;

class NotificationCallbackAdapter implements NotificationListener {

    final SearchView controller;

    NotificationCallbackAdapter(SearchView controller) {
        this.controller = controller;
    }

    @Override
    public void onNotification(String s, INotificationInfo iNotificationInfo) {
        MainThreadUtils.runOnMainThread(new NotifyTask(this, s, iNotificationInfo));
    }
}
