package app.ads.loader2;

/** Posted when {@link BitmapDecodeTask} could not decode its image: tells the task's callback. */
class ViewRefreshTask implements Runnable {
    final BitmapDecodeTask owner;

    ViewRefreshTask(BitmapDecodeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onFailure(null, -1, null);
        }
    }
}
