package app.weather.location;

/** Asks the updater for an update in the given state (on the updater's thread). */
class RequestTask implements Runnable {
    final LocationUpdater updater;
    final UpdateState state;

    RequestTask(LocationUpdater updater, UpdateState state) {
        this.updater = updater;
        this.state = state;
    }

    @Override
    public void run() {
        updater.setState(state);
        updater.startUpdates(true);
    }
}
