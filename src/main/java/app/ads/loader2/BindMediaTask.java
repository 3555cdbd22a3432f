package app.ads.loader2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.loading.ErrorView;
import app.ui.loading.LoadingView;

/** Binds a preview page's picture or video once the page is laid out ({@link MediaPagerAdapter}). */
class BindMediaTask implements Runnable {
    final MediaPagerAdapter adapter;
    final ThemeInfo theme;
    final ImageView imageView;
    final VideoView videoView;
    final ConstraintLayout root;
    final FrameLayout imageContainer;
    final LoadingView progressBar;
    final ErrorView errorView;

    BindMediaTask(MediaPagerAdapter adapter, ThemeInfo theme, ImageView imageView, VideoView videoView,
            ConstraintLayout root, FrameLayout imageContainer, LoadingView progressBar, ErrorView errorView) {
        this.adapter = adapter;
        this.theme = theme;
        this.imageView = imageView;
        this.videoView = videoView;
        this.root = root;
        this.imageContainer = imageContainer;
        this.progressBar = progressBar;
        this.errorView = errorView;
    }

    @Override
    public void run() {
        adapter.bindMedia(theme, imageView, videoView, root, imageContainer, progressBar, errorView);
    }
}
