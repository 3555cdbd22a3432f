package app.ads.loader2;

import android.view.View;

/** A preview video could not be fetched ({@link VideoPlaybackListener}): the progress goes, the retry view shows. */
class VideoErrorTask implements Runnable {
    final VideoPlaybackListener listener;
    final String message;

    VideoErrorTask(VideoPlaybackListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.config.setVisibility(View.GONE);
        listener.mediaItem.setVisibility(View.VISIBLE);
    }
}
