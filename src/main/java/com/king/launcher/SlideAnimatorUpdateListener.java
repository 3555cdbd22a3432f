/*
 * On each animation frame, turns the animated fraction into a pixel offset and passes it, with the
 * reverse flag, to SwipeGestureHandler.offsetPanels. The horizontal branch depends only on
 * distance, while the other branch also uses the screen width from DeviceInfo.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import com.sys.launcher.utils.DeviceInfo;

import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

class SlideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    
    final SwipeGestureHandler owner;
    final boolean horizontal;
    final boolean reverse;
    final int distance;
    
    SlideAnimatorUpdateListener(SwipeGestureHandler owner, boolean horizontal, boolean reverse, int distance) {
        this.owner = owner;
        this.horizontal = horizontal;
        this.reverse = reverse;
        this.distance = distance;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            // The fraction already includes the interpolator. The int casts truncate toward zero,
            // so offsets move in whole pixels.
            float fraction = animation.getAnimatedFraction();
            if (horizontal) {
                int value;
                // Reverse runs from distance down to 0, and forward from -distance up to 0.
                // Example: with distance 300 and fraction 0.5, reverse gives 150 and forward gives
                // -150.
                if (reverse) value = distance - (int)(distance * fraction);
                else value = -distance + (int)(distance * fraction);
                owner.offsetPanels(value, reverse);
            } else {
                int value;
                // Reverse runs from distance up to the screen width, and forward from -distance
                // down to minus the width. Example: with width 1080, distance 200 and fraction
                // 0.5, reverse gives 440 + 200 = 640, and forward gives -200 + (int)(-880 * 0.5) =
                // -640.
                if (reverse) value = (int)((DeviceInfo.getScreenWidth() - distance) * fraction) + distance;
                else value = -distance + (int)((distance - DeviceInfo.getScreenWidth()) * fraction);
                owner.offsetPanels(value, reverse);
            }
            if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
