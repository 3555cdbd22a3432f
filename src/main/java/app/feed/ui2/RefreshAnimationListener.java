package app.feed.ui2;

import android.view.animation.Animation;

/** The tag cloud's refresh button turns once per tap: its endless rotation is stopped after the first turn. */
class RefreshAnimationListener implements Animation.AnimationListener {
    final TagCloudView owner;

    RefreshAnimationListener(TagCloudView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (owner.moreButton != null) {
            owner.moreButton.clearAnimation();
        }
    }
}
