package app.weather.location;

/** Where a weather session is: not started, on its first update, updating, or done. */
public enum SessionState {
    IDLE,
    FIRST,
    RUNNING,
    DONE
}
