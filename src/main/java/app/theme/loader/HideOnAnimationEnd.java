/*
 * Animator listener that hides the container of the ThemeListView it was built with once an
 * animation finishes, by setting that container to GONE.
 */
package app.theme.loader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.collection.util.core.lI1l1lIlIl;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class HideOnAnimationEnd extends AnimatorListenerAdapter {
    final ThemeListView outer;

    HideOnAnimationEnd(ThemeListView widget) {
        this.outer = widget;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (lI1l1lIlIl.lIlIIlll11(162287072L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // GONE rather than INVISIBLE also frees the space the container took in its parent's
            // layout, so the views around it can close the gap.
            outer.container.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
