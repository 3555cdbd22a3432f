package app.ads.loader2;

import com.sys.launcher.utils.MainHandler;

import app.theme.loader.ItemChecker;

/** Hears an upload of {@link BackgroundLoadTask}: its progress goes to the host's button; a cancel stops it. */
class ListCallback implements ItemChecker.UploadCallback {
    final ImageHost owner;
    volatile boolean cancelled;

    ListCallback(ImageHost owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int percent) {
        MainHandler.post(0, new ProgressUpdater(owner, percent));
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }
}
