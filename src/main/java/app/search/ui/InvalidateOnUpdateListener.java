/*
 * Animator update listener that invalidates the host RepeatAnimationView on every frame, so its
 * drawing is redone with the state the animation has reached; it never reads the animated value
 * itself.
 */
package app.search.ui;

import android.animation.ValueAnimator;

import androidx.core.widget.III1I1lllI;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final RepeatAnimationView host;

    InvalidateOnUpdateListener(RepeatAnimationView host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (III1I1lllI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // invalidate only schedules a redraw; the drawing itself happens later, when the
            // view's onDraw runs on the UI thread.
            host.invalidate();
        } catch (Throwable thrown) {
            // Exceptions propagate through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
