package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * When the press animation of ReverseOnTouchListener ends after the finger has been lifted, plays it back.
 */
class TouchAnimatorListener extends AnimatorListenerAdapter {
    final ReverseOnTouchListener touchListener;

    TouchAnimatorListener(ReverseOnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (touchListener.reversed) {
            touchListener.reversed = false;
        } else if (!touchListener.pressed) {
            touchListener.reversed = true;
            new Handler(Looper.getMainLooper()).post(new ReverseRunnable(this));
        }
    }
}
