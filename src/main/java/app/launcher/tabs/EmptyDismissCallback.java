/*
 * Trigger listener for AppPickerFragment's confirmation popup whose onTrigger does nothing when
 * fired.
 */
package app.launcher.tabs;

import app.ui.dialog2.TriggerListener;

class EmptyDismissCallback implements TriggerListener {
    final AppPickerFragment owner;
    EmptyDismissCallback(AppPickerFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onTrigger() {}
}
