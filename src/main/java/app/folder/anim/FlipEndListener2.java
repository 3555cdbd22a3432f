package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FlipEndListener2 extends AnimatorListenerAdapter {
    final AnimStateHolder flipper;

    FlipEndListener2(AnimStateHolder flipTileAnimator) {
        super();
        flipper = flipTileAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        flipper.backView.setPivotX(flipper.width - flipper.tileSize / 2);
        flipper.backView.setRotationY(180.0f);
        flipper.frontView.setAlpha(1.0f);
        flipper.backView.setAlpha(0.0f);
    }
}
