/*
 * Handles the end of the foreground fade animator. If the finger is still down, it restarts the
 * ripple expansion over the hold duration, and it requests a final refresh either way.
 */
package app.ripple2;

import android.animation.Animator;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

class RippleExitListener implements Animator.AnimatorListener
{
    final RippleHelper helper;

    RippleExitListener(RippleHelper owner)
    {
        helper = owner;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        // ValueAnimator.cancel also ends the animation, so cancels made inside release reach this
        // method. Every caller of release sets released first, so those cancels never restart the
        // expansion.
        if (!helper.released)
        {
            helper.startExpand(helper.holdDuration);
        }
        helper.stateCallback.refresh(true);
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[] {})))
        {
            throw new VerifyError(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        if (lII111IIl1.IlIIllIlIl(469555212L))
        {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void onAnimationStart(Animator animator)
    {
    }
}
