package app.color;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Delivers task results to the listeners of their channels (see {@link Route}), off the caller's
 * thread through a {@link ResultDispatcher}.
 */
public class EventBus extends ClientRegistry {

    private static final EventBus instance = new EventBus();

    private final ResultDispatcher dispatcher;

    private EventBus() {
        BlockingQueue<JsonStore> queue = new LinkedBlockingQueue<>();
        dispatcher = new ResultDispatcher(this, queue);
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    public static EventBus getInstance() {
        return instance;
    }

    public void dispatch(JsonStore result) {
        if (result != null) {
            dispatcher.enqueue(result);
        }
    }
}
