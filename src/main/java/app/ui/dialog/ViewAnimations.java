/*
 * Static helpers for view animation: a short keyframe scale animator, a hit test with slop and a
 * fade progress animator. attachTouchSlop builds the scale animator and, below Android O, hands it
 * with the system touch slop to a ReverseOnTouchListener. createFadeAnimator ties a ValueAnimator
 * running from 0 to 1 to an AnimationProgress given to the view. It also registers an
 * AttachCancelListener and a RepeatingAnimatorListener on that animator.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIlIl;

import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

public class ViewAnimations {

    public static android.animation.ObjectAnimator createScaleAnimator(View view, float scale, float hoverScale) {
        try {
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // Keyframe.ofFloat takes a fraction, then a value. kf0 and kf1 both sit at fraction
            // scale, with values scale and hoverScale; kf2 and kf3 both sit at fraction 1.0, with
            // values 1.0 and 0.4.
            Keyframe kf0 = Keyframe.ofFloat(scale, scale);
            Keyframe kf1 = Keyframe.ofFloat(scale, hoverScale);
            Keyframe kf2 = Keyframe.ofFloat(1.0f, 1.0f);
            Keyframe kf3 = Keyframe.ofFloat(1.0f, 0.4f);
            // One animator drives three holders: the first two share kf0 and kf1, and the third
            // uses kf2 and kf3.
            ObjectAnimator pvhScaleX = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf0, kf1),
                    PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf0, kf1),
                    PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf2, kf3));
            pvhScaleX.setInterpolator(new DecelerateInterpolator());
            pvhScaleX.setDuration(100);
            if (IlIIll1II1.IlIll11lI1(2822)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return pvhScaleX;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static boolean isTouchInside(View view, float x, float y, float slop) {
        if (lI1l1lIlIl.I1lllll111(490886734L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Coordinates are relative to the view's top-left, so the box runs from 0 to width and 0
        // to height, widened by slop on every side. For a 100-pixel-wide view with slop 8, x from
        // -8 up to, but not including, 108 counts as inside.
        return x >= -slop && y >= -slop && x < (float) (view.getRight() - view.getLeft()) + slop && y < (float) (view.getBottom() - view.getTop()) + slop;
    }

    public static void attachTouchSlop(View view, float scale, float hoverScale) {
        // Below API 26 this replaces any existing OnTouchListener; on O and later the view is left
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ObjectAnimator animator = createScaleAnimator(view, scale, hoverScale);
            int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            view.setOnTouchListener(new ReverseOnTouchListener(animator, touchSlop));
        }
        if (IIIl1I11Il.I11IllI11l(3682)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    public static Animator createFadeAnimator(View view, boolean autoStart) {
        AnimationProgress progress = new AnimationProgress();
        WidgetUtils.attach(view, progress);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        // Stores the animator as a tag keyed by the view's own id. setTag with a key throws
        // IllegalArgumentException unless the key is an application resource id, so the view needs
        // such an id.
        view.setTag(view.getId(), animator);
        view.addOnAttachStateChangeListener(new AttachCancelListener(animator));

        animator.addUpdateListener(new AnimationUpdater(progress));
        animator.addListener(new RepeatingAnimatorListener(100, 200L));

        // Each run lasts 1100 ms after a 100 ms start delay; the RepeatingAnimatorListener is
        // built with 100 and 200.
        animator.setDuration(1100);
        animator.setStartDelay(100);
        // With autoStart false the animator is returned unstarted, and the caller must start it.
        if (autoStart) {
            animator.start();
        }
        return animator;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given Throwable unchanged through an erased generic cast.
        throw (T) thrown;
    }
}
