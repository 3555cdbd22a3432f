package com.king.launcher.safe;

import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the security screens' events (such as 201: the user left the unsafe app's warning) to listeners. */
public class SafeEventCenter {
    public interface Listener {
        void onEvent(int event);
    }

    private static final SafeEventCenter INSTANCE = new SafeEventCenter();
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static SafeEventCenter getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void notifyEvent(int event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
