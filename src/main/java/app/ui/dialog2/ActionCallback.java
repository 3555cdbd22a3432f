/*
 * Single no-argument callback that callers implement to run an action.
 */
package app.ui.dialog2;

public interface ActionCallback {
    void execute();
}
