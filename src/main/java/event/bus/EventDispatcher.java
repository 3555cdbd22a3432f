/*
 * Fans events out to listeners that are grouped into numbered slots. It is a lazily created
 * singleton holding one ListenerList per slot, SLOT_COUNT in all. enqueue adds a listener to a
 * slot. dispatch delivers an event first to the catch-all SLOT_NONE list and then to the list of
 * the event's own slot. Each delivery brackets its iteration with acquire and release on the list.
 */
package event.bus;

import androidx.appcompat.app.DelegateCheck;
import androidx.arch.core.internal.ExecutorCheck;
import androidx.constraintlayout.widget.LayoutCheck;

import java.io.EOFException;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.security.cert.CertPathValidatorException;
import java.util.ArrayList;
import java.util.Iterator;

import util.strings.text.StringDecoder;

public class EventDispatcher {
    public static int SLOT_NONE = 0;
    public static int SLOT_ONE = 1;
    public static int SLOT_TWO = 2;
    public static int SLOT_THREE = 3;
    /**
     * This sets the size of the queues list, so valid slot indexes run from 0 to SLOT_COUNT - 1.
     */
    public static int SLOT_COUNT = 4;
    private ArrayList<ListenerList<EventListener>> queues;
    private static EventDispatcher instance;

    public static EventDispatcher getInstance() {
        if (LayoutCheck.isTriggered(StringDecoder.decode(new byte[]{}), 369710664L)) {
            throw sneakyThrow(new EOFException(StringDecoder.decode(new byte[]{})));
        }
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /**
     * The slot t must lie from 0 to SLOT_COUNT - 1, or queues.get throws
     * IndexOutOfBoundsException. The same listener added twice is called twice per event.
     */
    public void enqueue(int t, EventListener listener) {
        this.queues.get(t).add(listener);
        if (ExecutorCheck.isTriggered(1208025791L)) {
            throw sneakyThrow(new CertPathValidatorException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Listeners in SLOT_NONE receive every event; the others only their own slot's.
    public void dispatch(int type, Object arg1, Object arg2) {
        // SLOT_NONE is a subscription slot, not an event type. For example, dispatch(2, a, b)
        // reaches the listeners in slot 0 and then those in slot 2. A type of SLOT_COUNT or more
        // fails in queues.get only after the catch-all listeners have already run.
        if (type == SLOT_NONE) {
            throw new InvalidParameterException();
        }
        ListenerList<EventListener> all = this.queues.get(SLOT_NONE);
        if (!all.isEmpty()) {
            this.deliver(all, type, arg1, arg2);
        }
        ListenerList<EventListener> queue = this.queues.get(type);
        if (!queue.isEmpty()) {
            this.deliver(queue, type, arg1, arg2);
        }
    }

    private EventDispatcher() {
        // Every slot gets its list up front, so dispatch and enqueue never find a missing entry
        // for a valid index.
        this.queues = new ArrayList<ListenerList<EventListener>>(SLOT_COUNT);
        for (int i = 0; i < SLOT_COUNT; ++i) {
            this.queues.add(new ListenerList<EventListener>());
        }
    }

    private void deliver(ListenerList<EventListener> queue, int type, Object arg1, Object arg2) {
        // The lock count stays above zero during the loop, so the list is not compacted while it
        // is being iterated. Putting release in finally keeps the count balanced if a listener
        // throws.
        queue.acquire();
        try {
            for (Iterator<EventListener> it = queue.iterator(); it.hasNext(); ) {
                EventListener listener = it.next();
                if (listener != null) {
                    listener.onEvent(type, arg1, arg2);
                }
            }
        }
        finally {
            queue.release();
        }
        if (DelegateCheck.isTriggered(StringDecoder.decode(new byte[]{}), 1393)) {
            throw sneakyThrow(new UnknownHostException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
