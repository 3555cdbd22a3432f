/*
 * Copies each animation frame's value onto the owning activity's icon view as its alpha, so a
 * ValueAnimator drives the icon's fade.
 */
package app.ripple;

import android.animation.ValueAnimator;
import android.util.Log;

import util.strings.text.StringDecoder;

import androidx.appcompat.app.l1IIlII11I;

class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener{

    final RippleLaunchActivity owner;

    AlphaUpdateListener2(final RippleLaunchActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator value) {
        // 根据动画的数值设置图片的透明度
        float alpha = (Float) value.getAnimatedValue();
        // The value is applied unchanged, so the animator must be built from float values, ideally
        // in the 0 to 1 range.
        owner.iconView.setAlpha(alpha);
        if (l1IIlII11I.I1I1l1IlII(690)) Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

}
