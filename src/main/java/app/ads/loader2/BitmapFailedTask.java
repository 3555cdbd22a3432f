package app.ads.loader2;

/** Tells ResourceBitmapLoader's callback that the resource image could not be decoded (code 2). */
class BitmapFailedTask implements Runnable {
    final ResourceBitmapLoader owner;

    BitmapFailedTask(ResourceBitmapLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onFailure(null, 2, null);
        }
    }
}
