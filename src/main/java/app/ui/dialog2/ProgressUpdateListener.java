/*
 * Drives the progress bar of a WebProgressView from an integer ValueAnimator, setting the bar's
 * progress to each frame's animated value.
 */
package app.ui.dialog2;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.III111llIl_2;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WebProgressView progressView;

    ProgressUpdateListener(WebProgressView progressView) {
        this.progressView = progressView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The animated value must be an Integer, as from ValueAnimator.ofInt. For example,
            // animating from 0 to 100 steps the bar through the values in between.
            this.progressView.progressBar.setProgress(((Integer) animation.getAnimatedValue()).intValue());
            if (III111llIl_2.lIIllII1l1(185987497L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
