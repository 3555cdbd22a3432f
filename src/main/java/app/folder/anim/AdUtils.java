package app.folder.anim;

import android.animation.ValueAnimator;

/** Fades the guide overlay's top picture by the animated value. */
class AdUtils implements ValueAnimator.AnimatorUpdateListener {
    final SplashOverlay owner;

    AdUtils(SplashOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.topImage != null) {
            owner.topImage.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
