/*
 * One-shot pre-draw listener: on the first frame after it is attached, it starts two 500 ms
 * entrance animations, a fade from fully transparent on one view and a slide up from one
 * view-height below on another. It then detaches itself from the watched view's tree observer. The
 * owner and all three views are fixed at construction.
 */
package app.launch;

import app.ripple.SplashActivity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.io.EOFException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

/**
 * Fades one view in and slides another up on the first draw, then stops listening.
 */
class EntranceAnimator implements ViewTreeObserver.OnPreDrawListener {
    final SplashActivity owner;
    final View fadingView;
    final View slidingView;
    /**
     * Removal happens only on this view's observer, so the listener must have been added there for
     * the animation to run just once.
     */
    final View watchedView;

    EntranceAnimator(SplashActivity splashActivity, View fading, View sliding, View watched) {
        owner = splashActivity;
        fadingView = fading;
        slidingView = sliding;
        watchedView = watched;
    }

    @Override
    public boolean onPreDraw() {
        try {
            if (I11I1ll1l1.I1lIIlIl1l(778992305L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            fadingView.setAlpha(0);
            fadingView.animate().alpha(1).setDuration(500).start();
            // Layout has run by pre-draw time, so the height is known and the view starts exactly
            // one own height below its slot; a 300 px view starts at +300 and animates to 0.
            slidingView.setTranslationY(slidingView.getHeight());
            slidingView.animate().translationY(0).setDuration(500).start();
            watchedView.getViewTreeObserver()
                    .removeOnPreDrawListener(this);
            // Returning true lets the current frame draw with the start values just set.
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
