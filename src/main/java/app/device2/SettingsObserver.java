package app.device2;

import java.util.Observable;
import java.util.Observer;

/** Redraws the quick-toggle notification when the torch switch changes. */
class SettingsObserver implements Observer {

    final QuickNotification owner;

    SettingsObserver(QuickNotification owner) {
        this.owner = owner;
    }

    @Override
    public void update(Observable observable, Object data) {
        owner.state.enabled = SettingsStore.getInstance().isEnabled();
        owner.handler.obtainMessage(2).sendToTarget();
    }
}
