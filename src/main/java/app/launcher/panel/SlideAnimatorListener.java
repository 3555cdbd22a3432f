package app.launcher.panel;

import android.animation.Animator;
import com.sys.gl.view.GLView;

/**
 * The category tab bar's show/hide animation: the bar is visible while it runs, is gone when it ended hidden, and
 * scrolls to the selected tab when it ended shown.
 */
class SlideAnimatorListener implements Animator.AnimatorListener {
    final CategoryTabView bar;

    SlideAnimatorListener(CategoryTabView bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        bar.animationEnabled = true;
        if (bar.shown) {
            bar.setVisibility(GLView.VISIBLE);
            bar.setAlpha(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.animationEnabled = false;
        if (!bar.shown) {
            bar.setVisibility(GLView.GONE);
            return;
        }
        bar.scrollToSelected();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        bar.animationEnabled = false;
        bar.setVisibility(bar.shown ? GLView.VISIBLE : GLView.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
