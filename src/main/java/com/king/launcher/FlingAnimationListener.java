package com.king.launcher;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.animation.AnimationUtils;

import androidx.core.widget.llIIl1IIII;

import com.sys.gl.view.GLView;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

/**
 * Moves a view along a decaying velocity on each animator frame while fading it out. Each update
 * advances bounds by velocity times elapsed time, applies the new left and top as translation, and
 * sets alpha from the interpolated fraction. It then multiplies velocity by friction. lastTime
 * carries the previous frame time from one update to the next.
 */
class FlingAnimationListener implements ValueAnimator.AnimatorUpdateListener {
   private long lastTime;
   private GLView view;
   private PointF velocity;
   private TimeInterpolator interpolator;
   private Rect bounds;
   private float friction;

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      try {
         float t = (Float) animation.getAnimatedValue();
         long currentTime = AnimationUtils.currentAnimationTimeMillis();
         // Velocity is in pixels per second and elapsed time in milliseconds, hence the division
         // by 1000. Example: left 100, velocity.x 2000, 16 ms gives 100 + 32 = 132. The int cast
         // drops fractional pixels.
         this.bounds.left = (int) ((float) this.bounds.left + this.velocity.x * (float) (currentTime - this.lastTime) / 1000.0F);
         this.bounds.top = (int) ((float) this.bounds.top + this.velocity.y * (float) (currentTime - this.lastTime) / 1000.0F);
         this.view.setTranslationX((float) this.bounds.left);
         this.view.setTranslationY((float) this.bounds.top);
         // Alpha falls from 1 at fraction 0 toward 1 minus the interpolator's final value.
         this.view.setAlpha(1.0F - this.interpolator.getInterpolation(t));
         // Friction is applied once per frame, not per unit of time, so decay depends on frame
         // rate. Example: with friction 0.9, velocity is about 0.48 of its start after 7 frames.
         this.velocity.x *= this.friction;
         this.velocity.y *= this.friction;
         // lastTime must already hold a recent time before the first update, since the first delta
         // is measured from it.
         this.lastTime = currentTime;
         if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 513050277L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
