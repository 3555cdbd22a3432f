/*
 * Callback interface with one method, onTrigger, which takes no arguments and returns nothing.
 */
package app.ui.dialog2;

public interface TriggerListener {
    void onTrigger();
}
