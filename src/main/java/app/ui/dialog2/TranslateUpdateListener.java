package app.ui.dialog2;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

/** Moves a GL view of SwipeOverlayLayout up with the animated value. */
class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwipeOverlayLayout owner;
    final GLView view;

    TranslateUpdateListener(SwipeOverlayLayout owner, GLView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setTranslationY((Float) animation.getAnimatedValue());
        owner.invalidate();
    }
}
