/*
 * Callback interface with one no-argument, no-result method, onLoaded, for implementers to run
 * when notified.
 */
package app.ui.widget3;

public interface LoadCallback {
    void onLoaded();
}
