package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the progress animation ends: the bar shows its final value, then the caller's listener is told. */
class ProgressEndListener extends AnimatorListenerAdapter {
    final CircularProgressView owner;
    final CircularProgressBar view;
    final float progress;
    final AnimatorListenerAdapter listener;

    ProgressEndListener(CircularProgressView owner, CircularProgressBar view, float progress,
                        AnimatorListenerAdapter listener) {
        this.owner = owner;
        this.view = view;
        this.progress = progress;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setProgress(progress);
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (listener != null) {
            listener.onAnimationCancel(animation);
        }
    }
}
