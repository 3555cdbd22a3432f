/*
 * Listener with paired hooks invoked when an operation starts and finishes.
 */
package app.ui.widget3;

public interface Callback {
    public void onStart();
    public void onFinish();
}
