package app.ui.dialog2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sys.launcher.utils.MainHandler;

/** When BounceTouchListener's press animation ends after the finger lifted, plays it back. */
class AnimatorEndCallback extends AnimatorListenerAdapter {
    final BounceTouchListener owner;

    AnimatorEndCallback(BounceTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!owner.pressed && !owner.reversing) {
            owner.reversing = true;
            MainHandler.post(0, new ReverseAnimationRunnable(this));
        } else {
            owner.reversing = false;
        }
    }
}
