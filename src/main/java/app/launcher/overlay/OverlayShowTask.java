package app.launcher.overlay;

/** Shortly after the overlay turned to another page: the launcher is reloaded for it ({@link OverlayView#initLauncher()}). */
class OverlayShowTask implements Runnable {
    final OverlayView overlay;

    OverlayShowTask(OverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
        overlay.initLauncher();
    }
}
