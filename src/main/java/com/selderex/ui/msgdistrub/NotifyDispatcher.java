package com.selderex.ui.msgdistrub;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the blocked notifications on show and tells its listeners when they change. */
public class NotifyDispatcher {
    public interface Listener {
        void onNotificationsChanged(List<SysNotifyBean> shown);
    }

    private static final NotifyDispatcher INSTANCE = new NotifyDispatcher();

    private final List<SysNotifyBean> shown = new ArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static NotifyDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void add(SysNotifyBean bean) {
        synchronized (shown) {
            shown.remove(bean);
            shown.add(0, bean);
        }
        dispatch();
    }

    public void remove(SysNotifyBean bean) {
        synchronized (shown) {
            shown.remove(bean);
        }
        dispatch();
    }

    /** Replaces the beans of the given list's box with the list. */
    public void update(List<SysNotifyBean> beans) {
        synchronized (shown) {
            if (beans != null && !beans.isEmpty()) {
                int box = beans.get(0).sourceId;
                for (int i = shown.size() - 1; i >= 0; i--) {
                    if (shown.get(i).sourceId == box) {
                        shown.remove(i);
                    }
                }
                shown.addAll(beans);
            }
        }
        dispatch();
    }

    public void clear() {
        synchronized (shown) {
            shown.clear();
        }
        dispatch();
    }

    public List<SysNotifyBean> getShown() {
        synchronized (shown) {
            return new ArrayList<>(shown);
        }
    }

    private void dispatch() {
        List<SysNotifyBean> copy = getShown();
        for (Listener listener : listeners) {
            listener.onNotificationsChanged(copy);
        }
    }
}
