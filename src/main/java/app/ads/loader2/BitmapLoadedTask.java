package app.ads.loader2;

/** Hands the resource image ResourceBitmapLoader decoded to its callback, on the main thread. */
class BitmapLoadedTask implements Runnable {
    final ResourceBitmapLoader owner;
    final ImageEntry entry;

    BitmapLoadedTask(ResourceBitmapLoader owner, ImageEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onSuccess(null, entry);
        }
    }
}
