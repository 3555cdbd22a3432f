package chooser.dialog;

/** Applying the theme was cancelled: the banner unlocks again. */
class CancelUiRunnable implements Runnable {
    final AdEventHandler handler;

    CancelUiRunnable(AdEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.host.loading.set(false);
        new ViewResetTask(handler.host).run();
    }
}
