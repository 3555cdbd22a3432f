/*
 * Controls the host's overlay view around an animation: the overlay stops taking clicks when the
 * animation starts, and its state is restored when it ends. At the end, a host that is not
 * released gets its overlay made clickable, set to GONE, and then its finishHide step. A released
 * host is left as it is, so no views are touched after release. Any throwable raised inside either
 * callback is rethrown unchanged through sneakyThrow.
 */
package app.notification.panel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;

import java.io.FileNotFoundException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class AnimStateListener extends AnimatorListenerAdapter {
    final ListHeaderHost owner;

    AnimStateListener(ListHeaderHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            super.onAnimationStart(animation);
            // Clicks are turned off as the animation begins, so taps on the overlay do nothing
            // while it runs.
            owner.overlayView.setClickable(false);
            if (IIll1Illll.IlIIllIlIl(336640214L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6946)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // After release the end step is skipped, so the overlay stays unclickable and visible
            // as onAnimationStart left it.
            if (owner.isReleased()) {
                if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                // Restores the clickable flag that onAnimationStart cleared, then removes the
                // overlay from layout before finishHide runs.
                owner.overlayView.setClickable(true);
                owner.overlayView.setVisibility(View.GONE);
                ListHeaderHost.finishHide(owner);
                if (IIllII1Il1.Il1llIlI1l(493085555L)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave the method as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
