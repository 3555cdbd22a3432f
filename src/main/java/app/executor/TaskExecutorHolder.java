/*
 * Holds the single TaskExecutor, built when this class is first loaded.
 */
package app.executor;

class TaskExecutorHolder {
    static TaskExecutor instance = new TaskExecutor();

    private TaskExecutorHolder() {
    }
}
