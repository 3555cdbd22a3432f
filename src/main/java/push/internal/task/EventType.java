package push.internal.task;

/** What a push-content report tells the server: first delivery, shown, or clicked. */
public enum EventType {
    FIRST, SHOW, CLICK
}
