package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.loading.ErrorView;
import app.ui.loading.LoadingView;
import media.video.source.VideoFetcher;

/** A preview video's thumbnail came ({@link MediaPagerAdapter}): it shows in the video's place while the video is fetched. */
class ThumbnailTarget extends CustomTarget<Bitmap> {
    final MediaPagerAdapter adapter;
    final VideoView videoView;
    final ConstraintLayout root;
    final LoadingView progressBar;
    final ErrorView errorView;
    final String videoUrl;
    final String videoId;

    ThumbnailTarget(MediaPagerAdapter adapter, VideoView videoView, ConstraintLayout root, LoadingView progressBar,
            ErrorView errorView, String videoUrl, String videoId) {
        this.adapter = adapter;
        this.videoView = videoView;
        this.root = root;
        this.progressBar = progressBar;
        this.errorView = errorView;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
    }

    @Override
    public void onResourceReady(Bitmap thumbnail, Transition<? super Bitmap> transition) {
        videoView.setBackground(new BitmapDrawable(videoView.getResources(), thumbnail));
        VideoFetcher.Companion.getInstance().fetch(videoUrl, videoId,
                new VideoPlaybackListener(adapter, videoView, errorView, progressBar, root));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
