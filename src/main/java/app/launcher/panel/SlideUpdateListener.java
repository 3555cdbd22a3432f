/*
 * Animates a ModeSelectorView's vertical offset and alpha from the animator's value, picking the
 * curve by the pager's expanded flag.
 */
package app.launcher.panel;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ModeSelectorView pager;
    final int offset;

    SlideUpdateListener(ModeSelectorView pager, int offset) {
        this.pager = pager;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (lI1l1lIlIl.IIlI1I1l11(745998137L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The cast unboxes, so the animator must produce Float values.
        float value = (float) animation.getAnimatedValue();
        if (pager.expanded) {
            // This equals |value - 1|. At 0.25 the view sits 0.75 of offset down while alpha rises
            // linearly.
            float distance = (float) Math.sqrt((value - 1) * (value - 1));
            pager.setTranslationY(offset * distance);
            pager.setAlpha(value);
        } else {
            // The value is flipped to fall from 1 to 0. For an input of 0.5 the translation is
            // offset * 0.75 and alpha is 0.5.
            value = 1 - value;
            pager.setTranslationY(offset * (1 - value * value));
            pager.setAlpha(value);
        }
    }
}
