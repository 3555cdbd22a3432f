package app.ads.loader2;

/** Tells ResourceBitmapLoader's callback that the theme's package or resource is missing (code 0). */
class ResourceMissingTask implements Runnable {
    final ResourceBitmapLoader owner;

    ResourceMissingTask(ResourceBitmapLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onFailure(null, 0, null);
        }
    }
}
