package app.ui.animation;

import android.animation.ValueAnimator;

/** Scales the centre icon of CircularProgressView with the animated value. */
class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CircularProgressView owner;

    ScaleUpdateListener(CircularProgressView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        owner.centerIcon.setScaleX(scale);
        owner.centerIcon.setScaleY(scale);
    }
}
