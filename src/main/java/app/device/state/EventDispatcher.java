package app.device.state;

/**
 * The event queues its callers register on by number (1: a row's click-sound setting changed, 2 and 5: the device
 * and app states {@link AppStateReceiver} sends). The queues are {@link CallbackRegistry}'s, so what is sent there
 * reaches the listeners registered here.
 */
public final class EventDispatcher {
    private static volatile EventDispatcher instance;

    private final CallbackRegistry registry;

    private EventDispatcher(CallbackRegistry registry) {
        this.registry = registry;
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher(CallbackRegistry.getInstance());
                }
            }
        }
        return instance;
    }

    public void registerListener(int queue, EventListener listener) {
        registry.register(queue, listener);
    }

    public void removeListener(int queue, EventListener listener) {
        registry.unregister(queue, listener);
    }
}
