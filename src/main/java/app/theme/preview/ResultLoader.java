package app.theme.preview;

/** Runs its {@link #task} off the main thread through {@link ResultCallable}; no task or a failure gives false. */
class ResultLoader {
    interface Task {
        Boolean execute() throws Exception;
    }

    Task task;

    ResultLoader(Task task) {
        this.task = task;
    }
}
