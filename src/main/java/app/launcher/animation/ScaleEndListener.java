package app.launcher.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sys.gl.view.GLView;

/**
 * The end of a view's scale-in (LauncherTransitionAnimator.animateScale): the view is told it has come in and shows,
 * as the way without animation does at once.
 */
class ScaleEndListener extends AnimatorListenerAdapter {
    final LauncherTransitionAnimator owner;
    final GLView view;
    final boolean restoreState;
    final boolean singleEntry;

    ScaleEndListener(LauncherTransitionAnimator owner, GLView view, boolean restoreState, boolean singleEntry) {
        this.owner = owner;
        this.view = view;
        this.restoreState = restoreState;
        this.singleEntry = singleEntry;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.prepareHide(view, restoreState, false);
        owner.showView(view, restoreState, false);
    }
}
