/*
 * A Runnable whose run method does nothing.
 */
package app.dialog.tasks;

public class NoOpTask implements Runnable {

    @Override
    public void run() {

    }
}
