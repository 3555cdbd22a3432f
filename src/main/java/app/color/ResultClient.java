package app.color;

import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one channel: a result delivered to the channel reaches each of them. */
class ResultClient {
    final String channel;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    ResultClient(String channel) {
        this.channel = channel;
    }

    void add(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    void remove(Listener listener) {
        listeners.remove(listener);
    }

    boolean isEmpty() {
        return listeners.isEmpty();
    }

    void deliver(JsonStore result) {
        for (Listener listener : listeners) {
            listener.onResult(result);
        }
    }
}
