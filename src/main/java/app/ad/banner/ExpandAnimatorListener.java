/*
 * Ties the reveal AnimatorSet to its panel: when the set ends, the owner's onAnimationDone is
 * called. The start, cancel and repeat callbacks never touch the owner. onAnimationStart wraps its
 * body so that any throwable, checked ones included, is rethrown unchanged through rethrow$.
 */
package app.ad.banner;

import android.animation.Animator;
import android.util.Log;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

/**
 * 展开动画监听器
 */
class ExpandAnimatorListener implements Animator.AnimatorListener {
    /**
     * Panel notified when the animation ends; it is set once, by the constructor.
     */
    final ExpandingDetailPanel owner;

    ExpandAnimatorListener(ExpandingDetailPanel owner) {
        this.owner = owner;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 5353)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so onAnimationDone runs for a
        // cancelled reveal as well as a finished one.
        owner.onAnimationDone();
        if (IlIIll1II1.IlIll11lI1(3878)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 648491016L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (l1II111l1I.IlIIllIlIl(381564471L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        if (lIlIllIllI.IlIIllIlIl(3122)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a callback that declares none; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
