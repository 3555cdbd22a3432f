/*
 * When an animator ends, increments the attached MarqueeTextView's loopCount and clears its
 * restartAnimator reference, so the view records one finished pass and drops that animator.
 */
package app.search.trending;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwitcherAnimationListener extends AnimatorListenerAdapter {
    final MarqueeTextView hotwordView;

    SwitcherAnimationListener(MarqueeTextView marqueeTextView) {
        this.hotwordView = marqueeTextView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.hotwordView.loopCount++;
        this.hotwordView.restartAnimator = null;
    }
}
