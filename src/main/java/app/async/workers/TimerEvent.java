package app.async.workers;

/** Marks on a Stopwatch. */
public enum TimerEvent {
    START,
    STOP
}
