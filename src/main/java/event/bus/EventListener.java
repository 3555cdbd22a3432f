package event.bus;

/**
 * A listener queued on a slot of the EventDispatcher; told of each event dispatched to its slot (or to any slot when it
 * sits in SLOT_NONE): the slot and two values.
 */
public interface EventListener {

    void onEvent(int type, Object arg1, Object arg2);
}
