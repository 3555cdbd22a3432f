package app.queue;

import app.async.workers.EventListener;

/**
 * Where listeners sign up for the states broadcast on a channel (implemented by EventBus).
 */
public interface EventSource {

    void register(String type, EventListener listener);

    void unregister(String type, EventListener listener);
}
