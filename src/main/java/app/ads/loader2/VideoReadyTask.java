package app.ads.loader2;

import android.view.View;

/** A preview video is ready ({@link VideoPlaybackListener}): the progress goes and the video plays. */
class VideoReadyTask implements Runnable {
    final VideoPlaybackListener listener;

    VideoReadyTask(VideoPlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.config.setVisibility(View.GONE);
        listener.owner.fragment.mediaReady = true;
        listener.videoView.setVisibility(View.VISIBLE);
        listener.videoView.start();
    }
}
