package app.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.loader.content.drawable.lll11IIIlI;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

/**
 * Animator listener that loops RepeatAnimationView animations for the specified repeat count.
 * <p>
 * After each animation completes, decrements the remaining repeat count.
 * If the count is above zero and an animator exists, restarts the animation
 * with the configured start delay; otherwise clears the animator reference.
 * </p>
 *
 * @see RepeatAnimationView
 */
class RepeatAnimatorListener extends AnimatorListenerAdapter {

    final RepeatAnimationView panel;

    RepeatAnimatorListener(RepeatAnimationView panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            panel.repeatCount--;
            if (panel.repeatCount > 0 && panel.animator != null) {
                panel.animator.start();
                panel.animator.setStartDelay(panel.startDelay);
            } else {
                panel.animator = null;
            }
            if (lll11IIIlI.lIIllII1l1(332823432L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{4, 84}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
