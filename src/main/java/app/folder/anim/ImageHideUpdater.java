package app.folder.anim;

import android.animation.ValueAnimator;

import com.sys.gl.widget.GLImageView;

/** Sets one of the guide overlay's side pictures' alpha to the animated value. */
class ImageHideUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashOverlay owner;
    final GLImageView image;

    ImageHideUpdater(SplashOverlay owner, GLImageView image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (image != null) {
            image.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
