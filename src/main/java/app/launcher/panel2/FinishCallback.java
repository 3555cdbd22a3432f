/*
 * Declares one no-argument callback, onFinished, that returns nothing.
 */
package app.launcher.panel2;

public interface FinishCallback {
    void onFinished();
}
