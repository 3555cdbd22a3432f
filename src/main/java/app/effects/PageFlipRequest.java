package app.effects;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One change of a picture show's picture: when the next picture is loaded (BitmapResultHandler) the target shows it
 * as a moving drawable with the request's transition for its duration, and the request is idle again (state 0) when
 * that animation ends (AnimationEndListener).
 */
public class PageFlipRequest {

    /** What shows the pictures. */
    public interface Target {
        void setDrawable(Drawable drawable, Animator.AnimatorListener onEnd, int transition);

        void start(long duration);
    }

    final Context context;
    final Target target;
    final int transition;
    final long duration;
    private int state;

    public PageFlipRequest(Context context, Target target, int transition, long duration) {
        this.context = context;
        this.target = target;
        this.transition = transition;
        this.duration = duration;
    }

    void setState(int state) {
        this.state = state;
    }
}
