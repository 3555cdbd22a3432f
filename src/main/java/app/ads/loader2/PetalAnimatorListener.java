package app.ads.loader2;

import android.animation.Animator;

/** Start and end of {@link PetalView}'s animation: marks it started/stopped and tells the view's listener. */
class PetalAnimatorListener implements Animator.AnimatorListener {
    final PetalView view;

    PetalAnimatorListener(PetalView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.startTime = System.currentTimeMillis();
        view.elapsedTime = 0;
        if (view.listener != null) {
            view.listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.running = false;
        view.petals.clear();
        view.invalidate();
        if (view.listener != null) {
            view.listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.running = false;
        if (view.listener != null) {
            view.listener.onAnimationCancel(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (view.listener != null) {
            try {
                view.listener.onAnimationRepeat(animation);
            } catch (java.io.InvalidObjectException ignored) {
                // the listener refused the repeat; the animation goes on
            }
        }
    }
}
