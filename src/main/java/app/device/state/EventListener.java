package app.device.state;

/** Told of each event sent through {@link CallbackRegistry} on the queue it registered for. */
public interface EventListener {
    void notify(int what, Object arg1, Object arg2);
}
