package app.async.workers;

/**
 * A listener registered on a channel of app.queue.EventBus; told of each state the bus broadcasts.
 * Implementations may throw (their guards do); the channel logs it and goes on with the other listeners.
 */
public interface EventListener {

    void onEvent(StateHolder state) throws Exception;
}
