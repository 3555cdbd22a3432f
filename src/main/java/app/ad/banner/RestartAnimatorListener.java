/*
 * Loops an AnimatorSet by starting the set in its set field again each time the listened animation
 * ends. The start, repeat and cancel callbacks never act on the set. Start and repeat wrap their
 * bodies so that any throwable is rethrown unchanged through rethrow$.
 */
package app.ad.banner;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.lIIl1Il1I1;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

/**
 * 动画结束后重新启动动画集的监听
 */
class RestartAnimatorListener implements Animator.AnimatorListener {
    /**
     * Must be assigned before the first end event, or onAnimationEnd throws NullPointerException.
     * If this listener is attached to the same set, each end restarts it, and the loop continues
     * until the listener is removed.
     */
    AnimatorSet set;

    @Override public void onAnimationStart(Animator animation) {
        try {
            if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    @Override public void onAnimationRepeat(Animator animation) {
        try {
            if (l1lIl1IIII.IlIIllIlIl(4766)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    @Override public void onAnimationEnd(Animator animation) {
        if (lIIl1Il1I1.I11111111I(StringDecoder.decode(new byte[]{}), 240450730L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // Android calls onAnimationEnd after a cancel as well, so cancelling also restarts the
        // set; removing this listener is what ends the loop.
        set.start();
    }
    @Override public void onAnimationCancel(Animator animation) {
        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
