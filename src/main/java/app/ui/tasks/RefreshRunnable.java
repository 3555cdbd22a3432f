/*
 * Calls controller.refresh(); controller must be set before this runs.
 */
package app.ui.tasks;

class RefreshRunnable implements Runnable {
    TaskController controller;

    @Override
    public void run() {
        controller.refresh();
    }
}
