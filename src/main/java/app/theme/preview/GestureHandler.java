/*
 * Gesture listener that forwards confirmed single taps and double taps to the tapListener of its
 * AnimatedView, passing that view back as the argument. Both handlers return true, so the gesture
 * counts as consumed whether or not a listener is set.
 */
package app.theme.preview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.arch.core.internal.l1I11lII11;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    final AnimatedView host;

    GestureHandler(AnimatedView animatedView) {
        this.host = animatedView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A null tapListener is allowed; the tap is then consumed without any callback.
        if (this.host.tapListener != null) {
            this.host.tapListener.onSingleTapped(this.host);
        }

        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event)  {
        try {
            if (l1I11lII11.Il1llIlI1l(7561)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            } else {
                if (this.host.tapListener != null) {
                    this.host.tapListener.onDoubleTapped(this.host);
                }
                // Returning true tells GestureDetector that the double tap was handled.
                return true;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
