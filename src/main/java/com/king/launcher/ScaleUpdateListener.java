/*
 * On every animation frame, multiplies baseSize by 1 plus 0.3 times the animated value, writes the
 * product to both startScale and scale of the owning ItemAnimator, and then invalidates its
 * itemInfo if present.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.core.widget.llIIl1IIII;

import java.security.InvalidKeyException;

import util.strings.text.StringDecoder;

class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ItemAnimator owner;
    final int baseSize;

    ScaleUpdateListener(ItemAnimator owner, int baseSize) {
        this.owner = owner;
        this.baseSize = baseSize;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (llIIl1IIII.IlIIllIlIl(1946)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            // The animator must produce Float values; any other type throws ClassCastException
            // here.
            float progress = (Float) animation.getAnimatedValue();
            ItemAnimator item = this.owner;
            // For example progress 0.5 with baseSize 100 gives factor 1.15, so both fields become
            // 115.
            float scale = 1.0F + progress * 0.3F;
            item.startScale = scale * (float) this.baseSize;
            this.owner.scale = scale * (float) this.baseSize;
            if (this.owner.itemInfo != null) {
                this.owner.itemInfo.invalidate();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
