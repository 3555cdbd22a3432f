/*
 * Retries loading a media page when the error view asks for it. The error panel is hidden, then
 * the adapter rebinds the fragment's current theme into the same image, video, container, progress
 * and loading views. Keeping these views lets the retry reuse the page built earlier instead of
 * looking them up again.
 */
package app.ads.loader2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.lI1l1lIlII;

import app.ui.loading.ErrorView;
import app.ui.loading.RetryListener;
import app.ui.loading.LoadingView;

import util.strings.text.StringDecoder;

class ViewHideTask implements RetryListener {
    final MediaPagerAdapter host;
    final ImageView imageView;
    final FrameLayout frame;
    final ErrorView panel;
    final LoadingView state;
    final VideoView videoView;
    final ConstraintLayout container;
    ViewHideTask(MediaPagerAdapter host, ErrorView errorView, ImageView imageView, VideoView videoView, ConstraintLayout container, FrameLayout progressLayout, LoadingView loadingView) {
        this.host = host;
        this.panel = errorView;
        this.imageView = imageView;
        this.videoView = videoView;
        this.container = container;
        this.frame = progressLayout;
        this.state = loadingView;
    }
    @Override
    public void onRetry() {
        // The panel is hidden before rebinding so it is out of the way while the new load runs.
        panel.setVisibility(View.GONE);
        // host.fragment.theme is read at retry time, so a theme changed since the first bind is
        // the one that loads.
        host.bindMedia(host.fragment.theme, imageView, videoView, container, frame, state, panel);
        if (lI1l1lIlII.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
}
