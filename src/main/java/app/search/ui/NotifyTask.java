/*
 * Runnable that reacts to a notification for the search controller. For one action it refreshes
 * the theme selection, reloads trending data for the selected theme when the selection reports a
 * change, and applies the notification info when the controller's paddingBottom flag is set. Any
 * other action does nothing.
 */
package app.search.ui;

import com.king.business.sdk.utils.INotificationInfo;

import util.strings.text.StringDecoder;

/**
 * 通知处理任务
 */
class NotifyTask implements Runnable {
    /**
     * 通知回调适配器
     */
    final NotificationCallbackAdapter adapter;
    /**
     * 行为
     */
    final String action;
    /**
     * 通知信息
     */
    final INotificationInfo info;

    /**
     * 构造方法
     * @param adapte adapte
     * @param action action
     * @param info   info
     */
    NotifyTask(NotificationCallbackAdapter adapte, String action, INotificationInfo info) {
        this.adapter = adapte;
        this.action = action;
        this.info = info;
    }

    @Override
    public void run() {
        // action must be non-null, since equals is called on it.
        if (this.action.equals(StringDecoder.decode(new byte[]{}))) {
            if (ThemeManager.getInstance().refreshSelection()) {
                adapter.controller.getTrendingSearchData(ThemeManager.getInstance().getSelected());
            }

            if (adapter.controller.paddingBottom) {
                adapter.controller.applyNotificationInfo(this.info);
            }
        }

    }
}
