package chooser.dialog;

/** The theme is applied: the banner unlocks and the default-launcher chooser comes next. */
class StartUiRunnable implements Runnable {
    final AdEventHandler handler;

    StartUiRunnable(AdEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        BannerHost host = handler.host;
        host.loading.set(false);
        new ViewResetTask(host).run();
        host.showChooser();
    }
}
