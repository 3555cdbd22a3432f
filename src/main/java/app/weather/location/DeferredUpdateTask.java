/*
 * Runnable that calls tick() on its LocationUpdater once per run. It skips the call while an
 * update is already running, or when neither Wi-Fi nor mobile data is enabled.
 */
package app.weather.location;

import app.device2.WifiController;
import app.device2.MobileDataController;

class DeferredUpdateTask implements Runnable {
    final LocationUpdater owner;

    DeferredUpdateTask(LocationUpdater env) {

        owner = env;
    }

    @Override
    public void run() {

        if (!owner.updating && (WifiController.isWifiEnabled() || MobileDataController.isEnabled())) {
            owner.tick();
        }
    }

}
