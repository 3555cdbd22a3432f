package app.launcher.animation;

import android.animation.AnimatorSet;

import com.sys.gl.view.GLView;

/**
 * Starts a view's scale-in once its size is known (LauncherTransitionAnimator.animateScale), unless another
 * animation has replaced it meanwhile.
 */
class NewsCallback implements Runnable {
    final LauncherTransitionAnimator owner;
    final AnimatorSet animation;
    final GLView view;
    final int[] pivot;
    final boolean restoreState;

    NewsCallback(LauncherTransitionAnimator owner, AnimatorSet animation, GLView view, int[] pivot, boolean restoreState) {
        this.owner = owner;
        this.animation = animation;
        this.view = view;
        this.pivot = pivot;
        this.restoreState = restoreState;
    }

    @Override
    public void run() {
        if (owner.animatorSet == animation) {
            animation.start();
        }
    }
}
