package app.ads.loader2;

/**
 * Loads the preview picture of the DIY theme being uploaded, off the main thread.
 */
class LoadPreviewRunnable implements Runnable {
    final ThemeApplyActivity2 owner;

    LoadPreviewRunnable(ThemeApplyActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadPreview();
    }
}
