package app.color;

/** The points a {@link Stopwatch} marks: the watch's start and end, and a task's start and finish. */
public enum Stage {
    START,
    END,
    STARTED,
    FINISHED
}
