/*
 * Counts the finished runs of a MarqueeTextView's scrollAnimator and drops that animator after
 * five, so the scrolling text stops looping. It reads and writes the view's loopCount and
 * scrollAnimator fields directly.
 */
package app.search.trending;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

/**
 * Limits marquee scrolling loops.
 */
class MarqueeAnimatorListener extends AnimatorListenerAdapter {
    final MarqueeTextView textView;

    MarqueeAnimatorListener(MarqueeTextView marqueeTextView) {
        this.textView = marqueeTextView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (l111lI1l1I.IlIIllIlIl(6367)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        this.textView.loopCount++;
        // MarqueeTextView.setText resets loopCount, so each new text gets five more runs. Once
        // loopCount reaches 5, the animator is cancelled and set to null, and onDraw then has no
        // scrollAnimator left to restart.
        if (this.textView.loopCount >= 5) {
            this.textView.scrollAnimator.cancel();
            this.textView.scrollAnimator = null;
        }
    }
}
