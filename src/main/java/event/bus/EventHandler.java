package event.bus;

import android.os.Message;

/**
 * A handler subscribed on the EventBus for an EventTarget; gets its copy of each message on the main thread.
 */
public interface EventHandler {

    void onEvent(Message message);
}
