package filter.notification.blacklist;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.NotifyDispatcher;
import com.selderex.ui.msgdistrub.SyStatusBarNotification;
import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.util.ArrayList;
import java.util.List;

import app.notification.blacklist.BlockSuccessListener;

/**
 * The notification blacklist: while blocking is on (NotificationServiceClient), a posted notification of a blocked
 * package is kept in the notification box (NotifyDispatcher) and reported as blocked, so the listener service takes
 * it off the status bar.
 */
public class NotificationFilter {
    /** Box 1: the blocked notifications. */
    public static final int BOX_BLOCKED = 1;

    private BlockSuccessListener listener;
    private boolean registered;

    /** Ongoing and foreground-service notifications are never blocked. */
    public static boolean shouldIgnoreFlags(int flags) {
        return (flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR)) != 0;
    }

    public void register() {
        registered = true;
        NotificationServiceClient.getInstance().connect();
    }

    public void setListener(BlockSuccessListener listener) {
        this.listener = listener;
    }

    /** Keeps the notification if its package is blocked; true when it was kept (and should be cancelled). */
    public boolean handleNotification(StatusBarNotification sbn) {
        if (!registered || sbn == null)
            return false;
        NotificationServiceClient client = NotificationServiceClient.getInstance();
        if (!client.isEnabled() || !client.getTags().contains(sbn.getPackageName()))
            return false;
        NotifyDispatcher.getInstance().add(new SysNotifyBean(BOX_BLOCKED, new SyStatusBarNotification(sbn)));
        BlockSuccessListener l = listener;
        if (l != null)
            l.onBlockSuccess();
        return true;
    }

    /** The notifications already showing when the service connects. */
    public void onNotificationsPosted(StatusBarNotification[] notifications) {
        if (notifications == null)
            return;
        for (StatusBarNotification sbn : notifications)
            if (sbn != null && sbn.getNotification() != null && !shouldIgnoreFlags(sbn.getNotification().flags))
                handleNotification(sbn);
    }

    /** Drops the kept notifications of a package (it was taken off the blacklist). */
    public void removeByPackage(String packageName) {
        if (packageName == null)
            return;
        List<SysNotifyBean> drop = new ArrayList<>();
        for (SysNotifyBean bean : NotifyDispatcher.getInstance().getShown())
            if (packageName.equals(bean.title))
                drop.add(bean);
        for (SysNotifyBean bean : drop)
            NotifyDispatcher.getInstance().remove(bean);
    }

    public void release() {
        registered = false;
        listener = null;
    }
}
