/*
 * Callbacks for a dialog's primary and secondary clicks and its dismissal.
 */
package app.ui.dialog2;

public interface ActionCallbacks {

    void onPrimaryClick();

    void onSecondaryClick();

    void onDismissed();
}
