/*
 * Callback with a single method, onComplete, which takes no arguments and returns nothing.
 */
package app.search.ui;

public interface AnimationCallback {
    void onComplete();
}
