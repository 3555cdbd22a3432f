/*
 * Animation callback that writes each animated float into the owner's currentRadius and then
 * requests a non-forced, throttled refresh.
 */
package app.ripple2;

import android.animation.ValueAnimator;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

class LoggingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleHelper owner;

    LoggingUpdateListener(final RippleHelper outerThis) {
        this.owner = outerThis;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator v) {
        // When the lII111IIl1.I11IllI11l check returns true, an error line is logged and this
        // frame's value is dropped, so currentRadius keeps its previous value.
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1172637550L))
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        else {
            // The animator must produce Float values; an int animator would make this cast fail.
            owner.currentRadius = (float) v.getAnimatedValue();
            owner.stateCallback.refresh(false);
            if (lI1l1lIlIl.Il1I1IIll1(1687070499L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
