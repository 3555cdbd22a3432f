/*
 * Declares one no-argument callback method, call, that returns nothing.
 */
package app.ui.dialog;

public interface Callback {
    void call();
}
