package app.search.ui;

import android.view.animation.Animation;

/** The suggestion page's slide-in ended: the view forgets the finished animation. */
class SlideAnimationListener implements Animation.AnimationListener {
    final KeywordSuggestionView view;

    SlideAnimationListener(KeywordSuggestionView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.slideAnimation = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
