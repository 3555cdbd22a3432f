package app.notification.cleanguide;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The dimmed backdrop of the cleaner guide: it fades the background and the dim layer in
 * ({@link AlphaUpdateListener}) and then starts loading what the guide shows ({@link HostStartTask}).
 */
class OverlayController {
    /** What the guide loads once the backdrop is in. */
    interface Loader {
        void load();
    }

    final View backgroundView;
    final View dimView;
    final Loader loader;

    OverlayController(View backgroundView, View dimView, Loader loader) {
        this.backgroundView = backgroundView;
        this.dimView = dimView;
        this.loader = loader;
    }

    /** Fades the backdrop in, then loads. */
    void start(long durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new AlphaUpdateListener(this));
        animator.start();
        dimView.postDelayed(new HostStartTask(this), durationMillis);
    }
}
