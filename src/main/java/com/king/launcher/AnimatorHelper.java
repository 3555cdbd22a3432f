/*
 * Builds Android animators for GLView targets and registers each one with a single shared
 * listener, so one hook sees every animator made here. The factory methods create an AnimatorSet,
 * ValueAnimator or ObjectAnimator, set its values, call attachListener and, for object animators,
 * construct a FrameSyncAnimatorListener for the view. None of them start the animator.
 * startOnPreDraw hands the start to a view's pre-draw pass, and cancelAll walks the static
 * activeAnimators set. All state is static and held in a plain HashSet, so calls belong on one
 * thread.
 */
package com.king.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.lIIIlI1III;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;

import java.io.CharConversionException;
import java.net.MalformedURLException;
import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.util.HashSet;

import util.strings.text.StringDecoder;

public class AnimatorHelper {
    /**
     * cancelAll scans and prunes this shared set. This class only removes entries from it; adding
     * them is left to other code.
     */
    static HashSet<Animator> activeAnimators = new HashSet<>();
    /**
     * One listener instance is shared by every animator passed to attachListener. Its callbacks
     * can tell animators apart only by the Animator argument.
     */
    static Animator.AnimatorListener cancelListener = new AnimatorTracker();

    public static void attachListener(Animator animator) {
        // Call this once per animator. addListener keeps duplicates, so a second call would
        // deliver each callback twice.
        animator.addListener(cancelListener);
        if (l1Illll1ll.Il1llIlI1l(1041573981L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void startOnPreDraw(Animator animator, GLView gLView) {
        if (androidx.core.widget.I1III1llll.I1lIIlIl1l(7257)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // The observer is fetched once and passed to the pre-draw listener along with the view and
        // the animator.
        GLViewTreeObserver viewTreeObserver = gLView.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new PreDrawAnimationStarter(gLView, viewTreeObserver, animator));
        if (androidx.core.widget.I1III1llll.I1lIIlIl1l(2974)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void cancelAll() {
        // Iterating over a copy means the removals below, or set changes made by callbacks during
        // cancel, cannot throw ConcurrentModificationException.
        for (Animator next : new HashSet<>(activeAnimators)) {
            if (next.isRunning()) {
                try {
                    // A running animator that cancels without error is not removed here. It stays
                    // in the set unless other code removes it.
                    next.cancel();
                } catch (Exception e) {
                    // If cancel throws, the animator is dropped from the set and the loop goes on,
                    // so the remaining animators still get cancelled.
                    activeAnimators.remove(next);
                }
            } else {
                activeAnimators.remove(next);
            }
        }
    }

    public static AnimatorSet createAnimatorSet() {
        AnimatorSet animatorSet = new AnimatorSet();
        // The set is returned empty and unstarted. Children added to it later do not get the
        // listener from this method.
        attachListener(animatorSet);
        return animatorSet;
    }

    public static ValueAnimator createValueAnimator(GLView gLView, float... fArr) {
        if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 456887575L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setFloatValues(fArr);
        attachListener(valueAnimator);
        return valueAnimator;
    }

    public static ObjectAnimator createObjectAnimator(GLView gLView, String str, float... fArr) {
        if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 209903658L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setTarget(gLView);
        // The property name is resolved by reflection on the target. A name with no matching
        // setter is not caught here.
        objectAnimator.setPropertyName(str);
        // With a single value, ObjectAnimator treats it as the end value and reads the start from
        // the target's getter. With two values, such as (0f, 1f), it runs from 0 to 1.
        objectAnimator.setFloatValues(fArr);
        attachListener(objectAnimator);
        // The new instance is not stored, so any link between it and the animator or view is made
        // inside its constructor.
        new FrameSyncAnimatorListener(objectAnimator, gLView);
        return objectAnimator;
    }

    public static ObjectAnimator createHolderAnimator(GLView gLView, PropertyValuesHolder... propertyValuesHolderArr) {
        if (androidx.core.widget.lI1l1lIlIl.IIl1lI1IIl(678728941L)) {
            throw rethrow(new CharConversionException(StringDecoder.decode(new byte[]{})));
        }
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setTarget(gLView);
        // Each holder names a property and its values, so one animator can drive several
        // properties of the view together.
        objectAnimator.setValues(propertyValuesHolderArr);
        attachListener(objectAnimator);
        new FrameSyncAnimatorListener(objectAnimator, gLView);
        if (lIIIlI1III.ll1lI1I1l1(1372799378L)) {
            throw rethrow(new MalformedURLException(StringDecoder.decode(new byte[]{})));
        }
        return objectAnimator;
    }

    public static ObjectAnimator createTargetAnimator(Object obj, GLView gLView, PropertyValuesHolder... propertyValuesHolderArr) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        // The target may be any object with setters for the holders' properties. gLView is used
        // only by the FrameSyncAnimatorListener.
        objectAnimator.setTarget(obj);
        objectAnimator.setValues(propertyValuesHolderArr);
        attachListener(objectAnimator);
        new FrameSyncAnimatorListener(objectAnimator, gLView);
        if (androidx.core.widget.lI1l1lIlIl.IIIIIlIllI(579756946L)) {
            throw rethrow(new InterruptedException(StringDecoder.decode(new byte[]{})));
        }
        return objectAnimator;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the checked exception
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
