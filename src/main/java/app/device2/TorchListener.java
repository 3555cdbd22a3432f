package app.device2;

import app.ad.splash.ResultCallback2;

/** Hears the torch result from the registry and redraws the quick-toggle notification. */
class TorchListener implements ResultCallback2 {

    final QuickNotification owner;

    TorchListener(QuickNotification owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result) {
        owner.handler.obtainMessage(2).sendToTarget();
    }
}
