/*
 * Asks the held ResizeFrameLayout to lay itself out again on every update of the ValueAnimator it
 * is attached to. Its size and position are therefore recomputed as the animation runs.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ResizeFrameLayout view;

    DragUpdateListener(ResizeFrameLayout view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        try {
            // requestLayout only schedules a measure-and-layout pass; the view is actually laid
            // out on a following frame, not inside this callback.
            view.requestLayout();
            if (l1Illll1ll.I1lIIlIl1l(689)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
