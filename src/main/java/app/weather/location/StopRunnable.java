package app.weather.location;

/** Stops any update the new updater's session may still run (on the updater's thread). */
class StopRunnable implements Runnable {
    final LocationUpdater updater;

    StopRunnable(LocationUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        updater.stopUpdates();
    }
}
