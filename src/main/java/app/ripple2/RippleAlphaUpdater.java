/*
 * Copies each frame's integer animated value into the helper's background paint alpha, then asks
 * the state callback for a non-final refresh.
 */
package app.ripple2;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

class RippleAlphaUpdater implements ValueAnimator.AnimatorUpdateListener
{
    final RippleHelper helper;

    RippleAlphaUpdater(RippleHelper owner)
    {
        helper = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        if (l111I11ll1.I11IllI11l(3834))
        {
            throw new ClassCircularityError(StringDecoder.decode(new byte[] {}));
        }
        // The cast needs an ofInt animator, like the one startForegroundFade builds.
        int val = ((Integer)animator.getAnimatedValue()).intValue();
        helper.backgroundPaint.setAlpha(val);
        helper.stateCallback.refresh(false);
    }
}
