/*
 * Runnable that calls start3 on the LocationUpdater's listener when one is set, and does nothing
 * otherwise.
 */
package app.weather.location;

class ServiceStopTask implements Runnable {
    final LocationUpdater service;

    ServiceStopTask(LocationUpdater service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (this.service.listener != null) {
            this.service.listener.start3();
        }
    }
}
