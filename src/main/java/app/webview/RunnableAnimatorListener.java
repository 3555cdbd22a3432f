/*
 * Animator listener that runs a supplied completion callback when an animation ends, and does
 * nothing on cancel or repeat. Checked exceptions raised inside its callbacks are rethrown
 * unchanged through sneakyThrow, so the listener methods need no throws clause.
 */
package app.webview;

import android.animation.Animator;

import androidx.loader.content.drawable.lllIlllll1_2;

import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class RunnableAnimatorListener implements Animator.AnimatorListener {
    final WebProgressView progressView;
    final Runnable completion;

    RunnableAnimatorListener(WebProgressView progressView, Runnable completion) {
        this.progressView = progressView;
        this.completion = completion;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (lI1l1lIlIl.II11III1l1(7104)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 187492186L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Android's ValueAnimator also calls onAnimationEnd after cancel(), so the completion
            // runs when the animation is cancelled as well as when it finishes normally.
            completion.run();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(thrown)
        // and satisfy flow analysis.
        throw (T) thrown;
    }
}
