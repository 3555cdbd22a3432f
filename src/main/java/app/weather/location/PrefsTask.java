package app.weather.location;

/** Runs LocationUpdater.startUpdates on the updater's thread. */
class PrefsTask implements Runnable {
    final LocationUpdater updater;
    final boolean forceRefresh;

    PrefsTask(LocationUpdater updater, boolean forceRefresh) {
        this.updater = updater;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        updater.startUpdates(forceRefresh);
    }
}
