/*
 * Touch handler for the SettingsPanel's bottom image. While a show animator exists it consumes
 * every touch; otherwise the first touch starts the hide animation, cancels the panel's pending
 * hide task and detaches itself. It reads and changes the panel's animators, handler and runnable
 * directly, sharing that state with StartOverlayRunnable.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import util.strings.text.StringDecoder;

class OverlayTouchListener implements View.OnTouchListener {

    final SettingsPanel owner;

    OverlayTouchListener(SettingsPanel o) {
        owner = o;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Any non-null showAnimator blocks the hide path, running or not, so the panel must
            // clear this field before a touch can start hiding.
            if (owner.showAnimator != null) {
                if (androidx.arch.core.internal.l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 210304668L)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            // The isRunning check keeps a second touch from restarting a hide animation that is
            // already playing.
            if (owner.hideAnimator != null && !owner.hideAnimator.isRunning()) {
                owner.hideAnimator.start();
                // stop looper hidden
                owner.animHandler.removeCallbacks(owner.hideRunnable);
                //unregister, prevent repeat call
                owner.animBottomImage.setOnTouchListener(null);
            }
            // Returning false leaves the touch unconsumed so the view handles it normally.
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }

}
