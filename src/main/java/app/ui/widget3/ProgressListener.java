/*
 * Connects slide progress to an OverlayViewPager. onProgress stores the fraction in
 * view.scrollFraction and invalidates the view when shouldAnimate is set or the parent
 * PagedAppsView is not ready. onComplete ends the page move and clears view.deferred only when
 * shouldAnimate is false.
 */
package app.ui.widget3;

import androidx.core.widget.CoreWidgetCheckD;

import app.launcher.panel.SlideCallback;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class ProgressListener implements SlideCallback {

    final OverlayViewPager view;

    final boolean shouldAnimate;

    ProgressListener(OverlayViewPager pager, boolean animate) {
        this.view = pager;
        this.shouldAnimate = animate;
    }

    @Override
    public void onProgress(float fraction) {
        try {
            if (CoreWidgetCheckD.matches(StringDecoder.decode(new byte[]{}), 906485642L)) throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            // Short-circuiting means the parent is cast and checked only when shouldAnimate is
            // false; a parent that is not a PagedAppsView fails the cast there.
            if (shouldAnimate || !((PagedAppsView)view.getParent()).isReady()) {
                view.scrollFraction = fraction;
                view.invalidate();
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void onComplete(float fraction) {
        // When animating, completion leaves the page move and the deferred flag untouched.
        if (!shouldAnimate) {
            view.endPageMove();
            view.deferred = false;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
