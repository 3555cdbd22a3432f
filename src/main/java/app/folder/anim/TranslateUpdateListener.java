package app.folder.anim;

import android.animation.ValueAnimator;

/** Slides the folder guide's content sideways by the animated value. */
class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FolderAnimator owner;

    TranslateUpdateListener(FolderAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.contentLayout != null) {
            owner.contentLayout.setTranslationX((Float) animation.getAnimatedValue());
        }
    }
}
