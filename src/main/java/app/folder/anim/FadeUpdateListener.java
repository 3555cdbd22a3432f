package app.folder.anim;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

/** Sets a view's alpha to the animated value: the folder guide's middle picture, or a panel's view. */
class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final GLView target;

    FadeUpdateListener(FolderAnimator folder) {
        this.target = folder.middleImage;
    }

    // panel: the AnimatedPanel that runs the fade (not kept; typed loosely so the folder guide builds without it)
    FadeUpdateListener(Object panel, GLView view) {
        this.target = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (target != null) {
            target.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
