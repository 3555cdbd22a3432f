package app.launcher.overlay;

/** Some time after the launcher was reloaded for the new page: the page change is over and the overlay goes away. */
class OverlayHideTask implements Runnable {
    final OverlayRefreshTask task;

    OverlayHideTask(OverlayRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.overlay.pageChanging = false;
        task.overlay.hide();
    }
}
