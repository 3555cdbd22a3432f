package com.selderex.ui.msgdistrub;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.king.launcher.LauncherApp;
import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The launcher's side of notification blocking: which apps' notifications are blocked (tags), whether
 * blocking is on, and the blocked notifications kept in the notification box ({@link NotifyDispatcher}).
 * Listeners are told (notification id, state) when a box changes.
 */
public class NotificationServiceClient {
    private static final String PREFS = "notification_disturb";
    private static final String KEY_TAGS = "blocked_packages";
    private static final String KEY_ENABLED = "enabled";

    private static final NotificationServiceClient INSTANCE = new NotificationServiceClient();

    private final List<INotificationChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean ready;

    public static NotificationServiceClient getInstance() {
        return INSTANCE;
    }

    private NotificationServiceClient() {
        NotifyDispatcher.getInstance().addListener(shown -> {
            for (INotificationChangeListener listener : listeners) {
                try {
                    listener.onNotificationChanged(shown.size(), isEnabled() ? 1 : 0);
                } catch (RemoteException ignored) {
                }
            }
        });
    }

    private SharedPreferences prefs() {
        Context context = LauncherApp.getAppContext();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Gets the client ready for the blocking settings and the notification box. */
    public void connect() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public boolean isEnabled() {
        return prefs().getBoolean(KEY_ENABLED, false);
    }

    /** The packages whose notifications are blocked. */
    public List<String> getTags() {
        return new ArrayList<>(prefs().getStringSet(KEY_TAGS, new HashSet<>()));
    }

    /** The blocked packages, as the box's ids are checked against. */
    public List<String> parseIdList() {
        return getTags();
    }

    /** Blocks a package's notifications. */
    public void addTag(String packageName) {
        Set<String> tags = new LinkedHashSet<>(prefs().getStringSet(KEY_TAGS, new HashSet<>()));
        if (tags.add(packageName)) {
            prefs().edit().putStringSet(KEY_TAGS, tags).apply();
        }
    }

    /** Lets a package's notifications through again. */
    public void removeTag(String packageName) {
        Set<String> tags = new LinkedHashSet<>(prefs().getStringSet(KEY_TAGS, new HashSet<>()));
        if (tags.remove(packageName)) {
            prefs().edit().putStringSet(KEY_TAGS, tags).apply();
        }
    }

    public void addChangeListener(INotificationChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The kept notifications of a box (1 or 2). */
    public List<SysNotifyBean> getNotifications(int box) {
        List<SysNotifyBean> list = new ArrayList<>();
        for (SysNotifyBean bean : NotifyDispatcher.getInstance().getShown()) {
            if (bean.sourceId == box) {
                list.add(bean);
            }
        }
        return list;
    }

    public int getNotificationCount(int box) {
        return getNotifications(box).size();
    }

    /** How many kept notifications a package posted. */
    public int getNotificationCount(String packageName) {
        int count = 0;
        for (SysNotifyBean bean : NotifyDispatcher.getInstance().getShown()) {
            if (packageName != null && packageName.equals(bean.title)) {
                count++;
            }
        }
        return count;
    }

    /** The packages of the kept notifications. */
    public List<String> getPackageNames() {
        List<String> list = new ArrayList<>();
        for (SysNotifyBean bean : NotifyDispatcher.getInstance().getShown()) {
            list.add(bean.title);
        }
        return list;
    }

    /** The post times (seconds) of the kept notifications, in the order of {@link #getPackageNames()}. */
    public List<String> getIds() {
        List<String> list = new ArrayList<>();
        for (SysNotifyBean bean : NotifyDispatcher.getInstance().getShown()) {
            list.add(String.valueOf(bean.time));
        }
        return list;
    }

    /** Drops one kept notification of a package (the user swiped it away in the panel). */
    public void dropNotification(SysNotifyBean bean, String packageName) {
        if (bean == null || (packageName != null && bean.title != null && !packageName.equals(bean.title))) {
            return;
        }
        NotifyDispatcher.getInstance().remove(bean);
    }
}
