/*
 * Hides the owner's title when an animation starts and shows it fully when it ends, so the title
 * is invisible only while the animation runs.
 */
package app.launcher.search.trending;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FadeAnimatorListener extends AnimatorListenerAdapter {
    final TrendingSearchView owner;

    FadeAnimatorListener(TrendingSearchView owner) {
        this.owner = owner;
    }

    public void onAnimationStart(Animator animator) {
        this.owner.titleView.setAlpha(0.0F);
    }

    public void onAnimationEnd(Animator animator) {
        this.owner.titleView.setAlpha(1.0F);
    }
}
