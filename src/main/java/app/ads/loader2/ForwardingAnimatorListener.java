/*
 * Relays Animator callbacks to the owning PetalView's listener. Start and repeat are always
 * forwarded, but end and cancel are forwarded only once the owner's durationUnstarted has reached
 * the animator's duration, and that counter is then reset to 0. Each forward is skipped when the
 * owner has no listener.
 */
package app.ads.loader2;

import android.animation.Animator;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class ForwardingAnimatorListener implements Animator.AnimatorListener {
    final PetalView owner;

    ForwardingAnimatorListener(PetalView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (owner.listener != null) owner.listener.onAnimationStart(animator);
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 247026872L))
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));

        // Gate example: with a 300 ms animator, a durationUnstarted of 200 swallows the end event,
        // while 300 or more forwards it and zeroes the counter, so a later end needs the counter
        // to climb again.
        if (owner.durationUnstarted >= animator.getDuration()) {
            owner.durationUnstarted = 0;
            if (owner.listener != null) owner.listener.onAnimationEnd(animator);
        }
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        try {
            // Android calls onAnimationEnd after onAnimationCancel, and a forwarded cancel zeroes
            // the counter, so the end event that follows is suppressed unless the duration is 0.
            if (owner.durationUnstarted >= animator.getDuration()) {
                owner.durationUnstarted = 0;
                if (owner.listener != null) owner.listener.onAnimationCancel(animator);
            }
            if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 171985314L))
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    @Override
    public void onAnimationRepeat(Animator animator) {
        try {
            if (owner.listener != null) owner.listener.onAnimationRepeat(animator);
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 197988039L))
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
