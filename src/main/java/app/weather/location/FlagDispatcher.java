package app.weather.location;

/**
 * Calls startUpdates on the given LocationUpdater with a fixed flag.
 **/
class FlagDispatcher implements Runnable {
    final LocationUpdater target;
    final boolean flag;

    FlagDispatcher(LocationUpdater target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.target.startUpdates(this.flag);
    }
}
