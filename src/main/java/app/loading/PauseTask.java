package app.loading;

/** Posted by {@link PostingCallback#pause()}: pauses the effect's listener on the view's thread. */
class PauseTask implements Runnable {
    final PostingCallback eClip;

    PauseTask(PostingCallback postingCallback) {
        this.eClip = postingCallback;
    }

    @Override
    public void run() {
        MediaControl listener = EffectView.getListener(this.eClip.handler);
        if (listener != null) {
            listener.pause();
        }
    }
}
