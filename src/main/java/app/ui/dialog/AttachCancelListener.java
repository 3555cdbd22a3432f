package app.ui.dialog;

import android.animation.Animator;
import android.view.View;

/** Cancels a view's animator when the view leaves the window. */
class AttachCancelListener implements View.OnAttachStateChangeListener {
    final Animator animator;

    AttachCancelListener(Animator animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        animator.cancel();
    }
}
