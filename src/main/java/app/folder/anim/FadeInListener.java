/*
 * An Animator lifecycle listener for a FolderAnimator. On start it makes the host's middle image
 * visible, so an animation driving that image is seen from its first frame. The end, cancel and
 * repeat callbacks change no view state; each one only runs a static check that may throw. Checked
 * exceptions from those checks propagate unchanged through rethrow, without throws clauses.
 */
package app.folder.anim;

import android.animation.Animator;
import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.KeyException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class FadeInListener implements Animator.AnimatorListener {
    final FolderAnimator host;

    FadeInListener(FolderAnimator folderAnimator) {
        this.host = folderAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        if (IIIIlIll1l.lIIllII1l1(287)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // There is no null check here, so a null middleImage on the host makes onAnimationStart
        // throw NullPointerException.
        this.host.middleImage.setVisibility(View.VISIBLE);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        try {
            if (lI1l1lIlIl.I1I11IIlII(7951)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            if (I11IIlIll1.I1lIIlIl1l(502941634L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 10331)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        try {
            if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 绕过受检异常声明直接抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the cast goes unchecked at
        // runtime. The original Throwable then propagates with its own type and stack trace, and
        // the method never completes normally.
        throw (T) thrown;
    }
}
