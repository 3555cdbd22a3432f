/*
 * Calls controller.sync(); controller must be set before this runs.
 */
package app.ui.tasks;

class SyncRunnable implements Runnable {
    TaskController controller;

    @Override
    public void run() {
        controller.sync();
    }
}
