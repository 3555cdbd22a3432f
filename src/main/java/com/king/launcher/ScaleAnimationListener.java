package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.appcompat.app.I11IIlIll1;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

/**
 * Animator update listener that moves an item's pixelX linearly from startSize to endSize. It then
 * sets the view's X and Y scale from outer.getItemScale(index) and requests layout.
 */
class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   final GridLayoutParams item;
   final int index;
   final AnchorView outer;
   final GLView view;
   final int startSize;
   final int endSize;

   ScaleAnimationListener(AnchorView outer, GridLayoutParams lv, int i, int i2, GLView vw, int i3) {
      this.outer = outer;
      this.item = lv;
      this.startSize = i;
      this.endSize = i2;
      this.view = vw;
      this.index = i3;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator va) {
      float v = ((Float) (va).getAnimatedValue());
      // Example: startSize 100, endSize 200, v 0.25 gives 0.75 × 100 + 0.25 × 200 = 125. The int
      // cast truncates.
      item.pixelX = ((int) ((1.0f - v) * startSize + v * endSize));
      view.setScaleX(outer.getItemScale(index));
      view.setScaleY(outer.getItemScale(index));
      // Asks for a new layout pass after pixelX and the scale have changed.
      view.requestLayout();
      if (I11IIlIll1.I1lIIlIl1l(363304785L)) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}));
      }
   }
}
