/*
 * Interpolator with a cosine ease-in-out curve. ParticleView uses it to shape its raw animation
 * progress.
 */
package app.onboarding.ui;

import android.view.animation.Interpolator;

import androidx.arch.core.internal.ArchCoreGuard;

import util.strings.text.StringDecoder;

public class CosineInterpolator implements Interpolator {
   final ParticleView owner;

   public CosineInterpolator(ParticleView owner) {
      this.owner = owner;
   }

   public float getInterpolation(float input) {
      // Worked values: input 0 gives cos(pi)/2 + 0.5 = 0, input 0.5 gives 0.5, and input 1 gives
      // cos(2pi)/2 + 0.5 = 1. Change is slow near both ends.
      float result = (float)(Math.cos((double)(input + 1.0F) * Math.PI) / 2.0D) + 0.5F;
      if (ArchCoreGuard.isOverflow(5026)) {
         throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
      }
      return result;
   }
}
