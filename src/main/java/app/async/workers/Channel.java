package app.async.workers;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A named channel of the event bus: the listeners registered under one type, each told of every state dispatched.
 */
public class Channel {

    private final String type;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();

    public Channel(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(StateHolder state) {
        for (EventListener listener : listeners) {
            try {
                listener.onEvent(state);
            } catch (Exception e) {
                Log.w("Channel", "listener failed on " + type, e);
            }
        }
    }
}
