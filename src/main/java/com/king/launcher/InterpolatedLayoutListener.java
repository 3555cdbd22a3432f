/*
 * An animator update listener that moves a view between two grid pixel positions. On each frame it
 * writes interpolated coordinates into the view's layout params and requests a new layout.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import com.sys.gl.view.GLView;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class InterpolatedLayoutListener implements ValueAnimator.AnimatorUpdateListener {
   final GLView view;
   final int startX;
   final int endX;
   final GridLayoutParams params;
   final int startY;
   final int endY;
   final AnchorView anchor;

   InterpolatedLayoutListener(AnchorView anchor, GridLayoutParams params, int startX, int endX, int startY, int endY, GLView view) {
      this.anchor = anchor;
      this.params = params;
      this.startX = startX;
      this.endX = endX;
      this.startY = startY;
      this.endY = endY;
      this.view = view;
   }

   public void onAnimationUpdate(ValueAnimator animator) {
      if (androidx.core.widget.lI1l1lIlIl.Il1llIl1ll(419557313L)) {
         throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
      }
      // The animator must produce Float values; the value is the blend factor. For example, startX
      // 100, endX 300 and fraction 0.25 give 100*0.75 + 300*0.25 = 150.
      float fraction = (Float)animator.getAnimatedValue();
      this.params.pixelX = (int)((float)this.startX * (1.0F - fraction) + fraction * (float)this.endX);
      this.params.pixelY = (int)((float)this.startY * (1.0F - fraction) + fraction * (float)this.endY);
      // requestLayout gets the new pixelX and pixelY applied on the next layout pass.
      this.view.requestLayout();
   }
}
