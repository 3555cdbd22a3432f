/*
 * Animation callback that copies each animated int into the owning RippleHelper's foreground paint
 * alpha, then asks its state callback for a throttled, non-forced refresh.
 */
package app.ripple2;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.l1II111l1I;

import util.strings.text.StringDecoder;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final RippleHelper owner;

    AlphaUpdateListener(final RippleHelper outerThis) {
        this.owner = outerThis;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator v) {
        // The animator must produce Integer values; a float animator would make this cast throw
        // ClassCastException.
        int alpha = (int) v.getAnimatedValue();
        owner.foregroundPaint.setAlpha(alpha);
        owner.stateCallback.refresh(false);
        if (l1II111l1I.I11IllI11l(6313)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }
}
