package app.folder.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FlipEndListener extends AnimatorListenerAdapter {

    final AnimStateHolder owner;

    FlipEndListener(AnimStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.backView.setPivotX(owner.viewWidth / 2);
        owner.backView.setRotationY(0.0f);
        owner.frontView.setAlpha(1.0f);
        owner.backView.setAlpha(0.0f);
    }
}
