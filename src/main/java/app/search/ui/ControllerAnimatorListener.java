/*
 * Ties one animation's lifecycle to a SearchView given at construction. Button clicks are turned
 * off when the animation starts and turned back on when it ends or is cancelled, and the edit
 * field loses focus in both cases. Only onAnimationEnd also hides the keyboard.
 */
package app.search.ui;

import android.animation.Animator;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.SyncFailedException;

import util.strings.text.StringDecoder;

class ControllerAnimatorListener implements Animator.AnimatorListener {

    final SearchView controller;

    ControllerAnimatorListener(SearchView sc) {
        controller = sc;
    }
    @Override
    public void onAnimationStart(Animator animator) {
        // Clicks stay off until onAnimationEnd or onAnimationCancel calls restoreButtonClick.
        controller.clearButtonClick();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Focus is cleared before the keyboard is hidden, and clicks come back only as the last
        // step.
        controller.clearEditFocus();
        controller.hideKeyboard();
        controller.restoreButtonClick();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        try {
            if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 269476989L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Cancel repeats the end steps except hideKeyboard. An Android animator that is
            // cancelled also gets onAnimationEnd, and that call hides the keyboard.
            controller.clearEditFocus();
            controller.restoreButtonClick();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        try {
            if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}),
                    292380744L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
