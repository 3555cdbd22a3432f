package app.prefs.store3;

/**
 * What a {@link MessageTask} does on the worker thread.
 */
enum MessageOp {
    /** Run the task's callback. */
    TASK,
    /** Write an int value to the task's database. */
    INT,
    /** Write a flag to the task's database. */
    BOOLEAN
}
