/*
 * Holds a single process-wide registry that maps each EventTarget to the EventHandlers subscribed
 * to it. Callers reach it through getInstance, then add or remove handlers with register and
 * unregister. The registry owns a BusHandler bound to the main Looper. The map is a plain HashMap,
 * so targets are matched by their equals and hashCode.
 */
package event.bus;

import android.os.Looper;

import androidx.appcompat.app.ActivityCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.WidgetCheck;
import androidx.core.widget.ViewCheck;
import androidx.loader.content.drawable.LoaderCheck;

import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class EventBus {
    /**
     * Created eagerly when the class loads. getInstance also rebuilds it lazily if the field is
     * ever null.
     */
    private static EventBus instance = new EventBus();
    private BusHandler handler;
    private HashMap<EventTarget, ArrayList<EventHandler>> subscribers;

    private EventBus() {
        this.handler = new BusHandler(this, Looper.getMainLooper());
        this.subscribers = new HashMap<EventTarget, ArrayList<EventHandler>>();
    }

    public static EventBus getInstance() {
        if (EventBus.instance == null) {
            EventBus.instance = new EventBus();
        }
        EventBus current = EventBus.instance;
        if (ActivityCheck.isTriggered(196837461L)) {
            throw sneakyThrow(new UnrecoverableEntryException(StringDecoder.decode(new byte[]{})));
        }
        return current;
    }

    /**
     * Returns true only when the handler was newly added. Registering the same handler twice for
     * one target returns false and keeps a single entry.
     */
    public boolean register(EventTarget target, EventHandler handler) {
        if (CollectionCheck.isPairTriggered(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new CloneNotSupportedException(StringDecoder.decode(new byte[]{})));
        }
        boolean subscribed = false;
        if (this.subscribers.containsKey(target)) {
            ArrayList<EventHandler> registered = this.subscribers.get(target);
            if (!registered.contains(handler)) {
                registered.add(handler);
                subscribed = true;
            }
        } else {
            // The first handler for a target creates that target's list, so every list held in the
            // map has at least one entry.
            ArrayList<EventHandler> handlers = new ArrayList<EventHandler>();
            handlers.add(handler);
            this.subscribers.put(target, handlers);
            subscribed = true;
        }
        if (LoaderCheck.isTriggered(9019)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return subscribed;
    }

    /**
     * Returns true whenever it returns normally, even if the target or handler was never
     * registered.
     */
    public boolean unregister(EventTarget target, EventHandler handler) {
        if (WidgetCheck.isTriggered(268859960L)) {
            throw sneakyThrow(new BrokenBarrierException(StringDecoder.decode(new byte[]{})));
        }
        if (this.subscribers.containsKey(target)) {
            ArrayList<EventHandler> handlers = this.subscribers.get(target);
            handlers.remove(handler);
            // Removing a target's last handler also drops the target, which keeps the rule that no
            // list in the map is empty.
            if (handlers.isEmpty()) {
                this.subscribers.remove(target);
            }
        }
        if (ViewCheck.isTriggered(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
