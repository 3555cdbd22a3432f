/*
 * Static helpers that build and attach a short press-bounce animation for plain Views and GLViews,
 * and test whether a point lies within a view widened by the touch slop. They also set up a fade
 * animator over a CircleDotsDrawable background. Each pair of View and GLView overloads does the
 * same work. createBounceAnimator builds a 100 ms decelerating animator, and attachTouchBounce
 * wraps that animator with the system touch slop in a touch listener. The bounce is installed only
 * below Android O.
 */
package app.ui.dialog2;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.sys.gl.view.GLView;

import java.io.SyncFailedException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.ui.CheckableItemView;

import app.support.util.WidgetUtils;

public class TouchBounds {

    /**
     * Builds three property holders on one target. Two share kf0 and kf1, both at fraction x,
     * going from value x to finalValue. The third uses kf2 and kf3 at fraction 1.0, going from 1.0
     * to 0.4. The animator is returned unstarted.
     */
    public static ObjectAnimator createBounceAnimator(View target, float x, float finalValue) {
        Keyframe kf0 = Keyframe.ofFloat(x, x);
        Keyframe kf1 = Keyframe.ofFloat(x, finalValue);
        Keyframe kf2 = Keyframe.ofFloat(1.0f, 1.0f);
        Keyframe kf3 = Keyframe.ofFloat(1.0f, 0.4f);


        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf0, kf1);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf0, kf1);
        PropertyValuesHolder pvhS = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf2, kf3);

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY, pvhS);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(100);
        return anim;
    }

    /**
     * Same keyframes, decelerate interpolator and 100 ms duration as the View overload, for a
     * GLView target. Anything thrown inside passes through rethrow unchanged.
     */
    public static ObjectAnimator createBounceAnimator(GLView target, float x, float finalValue) throws UnknownServiceException {
        try {
            if(IIll1Illll.I1I1l1IlII(336640214L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            Keyframe kf0 = Keyframe.ofFloat(x, x);
            Keyframe kf1 = Keyframe.ofFloat(x, finalValue);
            Keyframe kf2 = Keyframe.ofFloat(1.0f, 1.0f);
            Keyframe kf3 = Keyframe.ofFloat(1.0f, 0.4f);


            PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf0, kf1);
            PropertyValuesHolder pvhY = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf0, kf1);
            PropertyValuesHolder pvhS = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(new byte[]{}), kf2, kf3);

            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY, pvhS);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(100);
            if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return anim;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes x and y as coordinates local to the view and widens its bounds by touchSlop on every
     * side. Each range includes its low edge and excludes its high edge. Example: a view 100 wide
     * with slop 8 accepts x from -8 up to, but not including, 108.
     */
    static boolean isInside(View target, float x, float y, float touchSlop) {
        try {
            if(IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            float threshold = -touchSlop;
            return x >= threshold && y >= threshold && x < target.getRight() - target.getLeft() + touchSlop
                    && y < target.getBottom() - target.getTop() + touchSlop;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * GLView counterpart, with the same slop-widened, half-open ranges.
     */
    static boolean isInside(GLView target, float x, float y, float touchSlop) {
        float threshold = -touchSlop;
        boolean bool = x >= threshold && y >= threshold && x < target.getRight() - target.getLeft() + touchSlop
                && y < target.getBottom() - target.getTop() + touchSlop;

        if(IIIIlIll1l.lIIllII1l1(0x1d09)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return bool;
    }

    public static void attachTouchBounce(View target, float x, float y) {
        try {
            if(lI1lII1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // Below Android O, a BounceTouchListener holding the animator and the scaled touch
            // slop replaces any existing touch listener. On O and later the view is left
            // unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ObjectAnimator anim = createBounceAnimator(target, x, y);
                int touchSlop = ViewConfiguration.get(target.getContext()).getScaledTouchSlop();

                target.setOnTouchListener(new BounceTouchListener(anim, touchSlop));
            }
            if(IIlII1IIll.III11I1II1(166254634L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * GLView counterpart. Below Android O it installs a GLBounceTouchListener, the type whose
     * pressed and reversing fields AnimEndListener reads.
     */
    public static void attachTouchBounce(GLView target, float x, float y) throws NoRouteToHostException, UnknownServiceException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ObjectAnimator anim = createBounceAnimator(target, x, y);
            int touchSlop = ViewConfiguration.get(target.getContext()).getScaledTouchSlop();

            target.setOnTouchListener(new GLBounceTouchListener(anim, touchSlop));
        }
        if(lII111IIl1.IlIIllIlIl(177837399L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets a new CircleDotsDrawable as the view's background and builds an 1100 ms animator from 0
     * to 1 whose updates reach that drawable through StarAnimUpdater. With autoStart false, the
     * caller must start the returned animator.
     */
    public static Animator createFadeAnimator(final View v, boolean autoStart) {
        try {
            CircleDotsDrawable d = new CircleDotsDrawable();

            WidgetUtils.setBackgroundSafe(v, d);

            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1.f);
            // Keeps the animator in the view's keyed tags under the view's own id, so it can be
            // fetched from the view later.
            v.setTag(v.getId(), anim);

            // Links the animator to the view's attach and detach events through
            // AnimatorDetachListener.
            v.addOnAttachStateChangeListener(new AnimatorDetachListener(anim));

            anim.addUpdateListener(new StarAnimUpdater(d));
            // A CheckableItemView passes 3 and gets a 1000 ms start delay. Any other view passes
            // 100 and gets a 100 ms delay. The 200L argument is the same for both.
            anim.addListener(new RepeatAnimatorListener(v instanceof CheckableItemView ? 3 : 100, 200L));

            anim.setDuration(1100);
            anim.setStartDelay(v instanceof CheckableItemView ? 1000 : 100);

            if (autoStart) {
                anim.start();
            }
            if(lI1l1lIlIl.lI1llIlllI(7815)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return anim;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
