/*
 * Keeps ThemeAnimationView's animating flag and animator field matched to an Animator's lifecycle.
 * On start the flag is set. On end and on cancel, isDesktopItem clears the node list, the flag is
 * reset, and the animator reference is dropped. The view field must be assigned before the
 * animator starts, because the start, end and cancel callbacks all use it.
 */
package com.king.launcher.customitem;

import android.animation.Animator;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;

import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class ThemeAnimationListener implements Animator.AnimatorListener {
    ThemeAnimationView view;


    @Override
    public void onAnimationStart(Animator animation) {
        if (lI1l1lIlIl.lI1llIlllI(6167)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        view.animating = true;
        if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 198032561L)) {
            throw sneakyThrow(new NoRouteToHostException(StringDecoder.decode(new byte[]{})));
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Empties the view's nodes and requests a redraw, so no frames of the finished animation
        // remain drawn.
        view.isDesktopItem();
        view.animating = false;
        // With the reference cleared, a later initPaints finds no animator to cancel.
        view.animator = null;
        if (IIl11lI111.I1IllIlII1(StringDecoder.decode(new byte[]{}), 336511578L)) {
            throw sneakyThrow(new UnknownHostException(StringDecoder.decode(new byte[]{})));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // view.animator must still be non-null here. The listeners are detached before the field
        // is cleared, because after that the animator can no longer be reached through the view.
        view.animator.removeAllListeners();
        view.isDesktopItem();
        view.animating = false;
        view.animator = null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (l11IIl1l11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 5682)) {
            throw sneakyThrow(new KeyException(StringDecoder.decode(new byte[]{})));
        }
        if (Il1Ill1lII.I1I1l1IlII(8256)) {
            throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
