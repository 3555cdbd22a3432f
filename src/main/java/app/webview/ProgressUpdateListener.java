/*
 * Update listener that copies each animated value from a ValueAnimator into the owning
 * WebProgressView's progressBar. Guard checks run before and after the copy. Any throwable, such
 * as a failed cast, reaches the caller unchanged.
 */
package app.webview;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.core.widget.CoreWidgetCheck;

import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final WebProgressView owner;

    ProgressUpdateListener(WebProgressView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator val) {
        try {
            if (CoreWidgetCheck.checkNameValue(StringDecoder.decode(new byte[]{}), 471188229L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            // The cast needs an animator built with int values, such as ValueAnimator.ofInt; float
            // values would throw ClassCastException. Each frame's value, for example 40 then 47,
            // becomes the bar's progress.
            int animatedValue = (Integer) val.getAnimatedValue();
            owner.progressBar.setProgress(animatedValue);
            if (ConstraintWidgetCheck.checkName(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
