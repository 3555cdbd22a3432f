package app.async.task;

/** Life cycle of a BackgroundTask: it runs once. */
public enum TaskStatus2 {
    PENDING,
    RUNNING,
    FINISHED
}
