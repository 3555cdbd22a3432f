package app.weather.location;

/** Locating took too long: LocationController stops it and fetches the weather of the saved place. */
class FetchRunnable implements Runnable {
    final LocationController controller;

    FetchRunnable(LocationController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.stopLoading();
        controller.refreshNow();
    }
}
