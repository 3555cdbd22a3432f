/*
 * Plays a press animation forward on touch down and reverses it when the finger lifts, is
 * cancelled, or moves beyond touchSlop outside the view. pressed tracks whether a press is active,
 * and reversed records that a reverse was started here. The TouchAnimatorListener attached in the
 * constructor receives the animator's events.
 */
package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

class ReverseOnTouchListener implements android.view.View.OnTouchListener {

    private ObjectAnimator animator;
    private int touchSlop;
    boolean pressed = false;
    boolean reversed = false;

    public ReverseOnTouchListener(ObjectAnimator animator, int touchSlop) {
        this.animator = animator;
        this.touchSlop = touchSlop;
        // Each instance adds its own listener, so sharing one animator across instances attaches
        // several.
        this.animator.addListener(new TouchAnimatorListener(this));
    }

    final ObjectAnimator getAnimator() {
        if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})))
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        else
            return this.animator;
        return null;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1845))
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        else {
            // getAction is not masked, so pointer-indexed multi-touch actions match none of these
            // cases.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.animator.start();
                    this.pressed = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (this.pressed) {
                        // A reverse starts only once the forward run has stopped; while it runs,
                        // only pressed is cleared.
                        if (!this.animator.isRunning()) {
                            this.animator.reverse();
                            this.reversed = true;
                        }

                        this.pressed = false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves matter only during a press, with touchSlop widening the view's bounds
                    // before the press counts as left.
                    if (this.pressed &&
                            !ViewAnimations.isTouchInside(view,
                                    event.getX(), event.getY(), this.touchSlop)) {
                        if (!this.animator.isRunning()) {
                            this.animator.reverse();
                            this.reversed = true;
                        }
                        this.pressed = false;
                    }
            }

            // Always returns false, so the view's own click and press handling still runs.
            return false;
        }
    }
}
