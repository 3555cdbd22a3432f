package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;

/** Shows one of the guide overlay's side pictures as its fade starts. */
class ImageFadeListener extends AnimatorListenerAdapter {
    final SplashOverlay owner;
    final GLImageView image;

    ImageFadeListener(SplashOverlay owner, GLImageView image) {
        this.owner = owner;
        this.image = image;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (image != null) {
            image.setVisibility(GLView.VISIBLE);
        }
    }
}
