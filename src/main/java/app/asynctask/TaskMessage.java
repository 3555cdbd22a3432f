package app.asynctask;

/** A result or progress values of a BackgroundTask, carried to the main thread. */
class TaskMessage {

    final BackgroundTask task;
    final Object[] results;

    TaskMessage(BackgroundTask task, Object... results) {
        this.task = task;
        this.results = results;
    }
}
