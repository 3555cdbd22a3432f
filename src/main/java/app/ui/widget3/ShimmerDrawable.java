/*
 * Draws an icon and, over it, a rounded rectangle filled with a horizontal gradient, with a
 * highlight bitmap painted only inside that rectangle. onBoundsChange builds the rectangle, the
 * paint and two endlessly repeating animators, so draw needs it to run first, because bounds and
 * paint are null until then. The animators' update listeners receive this drawable, and draw reads
 * the package-visible offset and alpha fields on every frame.
 */
package app.ui.widget3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.loader.content.drawable.I1111IlIlI;

import com.launcher.light.theme3d.R;

import java.io.NotSerializableException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

public class ShimmerDrawable extends Drawable {
   private RectF bounds;
   private Paint paint;
   private final Drawable icon;
   private final Bitmap bitmap;
   private final int bitmapWidth;
   private final int cornerRadius;
   private final int startColor;
   private final int endColor;
   /**
    * X position at which draw paints the highlight bitmap, measured from the canvas origin and not
    * from bounds.left.
    */
   int offset;
   /**
    * Paint alpha for the highlight bitmap only. It is separate from the drawable alpha, which
    * setAlpha ignores.
    */
   int alpha;
   private ValueAnimator slideAnimator;
   private ValueAnimator fadeAnimator;

   /**
    * Resources are loaded once, and the bitmap width is cached because it sets the start and end
    * of the slide animation.
    */
   public ShimmerDrawable(Context context) {
      this.icon = context.getResources().getDrawable(R.drawable.ke);
      this.bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.je);
      this.bitmapWidth = this.bitmap.getWidth();
      this.cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.cm);
      this.startColor = context.getResources().getColor(R.color.c0);
      this.endColor = context.getResources().getColor(R.color.bz);
   }

   @Override
   public void draw(Canvas canvas) {
      try {
         if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4985)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
         }
         this.icon.draw(canvas);
         // The offscreen layer covers only the bounds, so SRC_ATOP composites against the rounded
         // rectangle alone and not against the icon underneath; restoreToCount then merges the
         // layer back.
         int count = canvas.saveLayer(this.bounds, this.paint, 31);
         canvas.drawRoundRect(this.bounds, (float) this.cornerRadius, (float) this.cornerRadius, this.paint);
         // The highlight bitmap is only painted where the rounded background was drawn.
         this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
         this.paint.setAlpha(this.alpha);
         canvas.drawBitmap(this.bitmap, (float) this.offset, 0.0F, this.paint);
         // The same paint, with its gradient shader, draws the next frame's rectangle, so the
         // transfer mode and the full alpha must be restored, or that rectangle would draw with
         // SRC_ATOP and faded.
         this.paint.setXfermode(null);
         this.paint.setAlpha(255);
         canvas.restoreToCount(count);
         if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Ignored, so the highlight's fade is the only thing that changes transparency.
    */
   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }

   @Override
   public int getOpacity() {
      try {
         if (I1111IlIlI.IlIIllIlIl(8157)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
         }
         if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
         }
         // -3 is PixelFormat.TRANSLUCENT, because the rounded corners and the fading highlight
         // leave parts of the bounds partly transparent.
         return -3;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   @Override
   protected void onBoundsChange(Rect bounds) {
      try {
         if (lIlIllIllI.IlIIllIlIl(2401)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
         }
         super.onBoundsChange(bounds);
         this.bounds = new RectF(bounds);
         // The gradient runs from startColor at x 0 to endColor at the full width and is clamped
         // beyond that.
         Shader shader = new LinearGradient(0.0F, 0.0F, this.bounds.width(), 0.0F, this.startColor, this.endColor, Shader.TileMode.CLAMP);
         this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
         this.paint.setShader(shader);
         // A bounds change rebuilds both animators, so any running old ones are cancelled first;
         // otherwise they would keep writing into this drawable.
         if (this.slideAnimator != null && this.slideAnimator.isRunning()) {
            this.slideAnimator.cancel();
         }

         // The slide starts with the bitmap centred in the bounds and ends with it fully past the
         // right edge. For example, a width of 200 and a bitmapWidth of 40 give a start of 100 -
         // 20 = 80 and an end of 240.
         this.slideAnimator = ValueAnimator.ofInt(new int[]{(int) (bounds.width() / 2.0F - (float) this.bitmapWidth / 2.0F), bounds.width() + this.bitmapWidth});
         this.slideAnimator.setRepeatCount(ValueAnimator.INFINITE);
         this.slideAnimator.addUpdateListener(new ValueUpdateListener(this));
         if (this.fadeAnimator != null && this.fadeAnimator.isRunning()) {
            this.fadeAnimator.cancel();
         }

         // The alpha falls from 255 to 0 over the same cycle as the slide, so the highlight fades
         // as it moves.
         this.fadeAnimator = ValueAnimator.ofInt(new int[]{255, 0});
         this.fadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
         this.fadeAnimator.addUpdateListener(new LevelUpdateListener(this));
         AnimatorSet set = new AnimatorSet();
         set.playTogether(new Animator[]{this.slideAnimator, this.fadeAnimator});
         // The set's duration applies to each child, so both run for 1500 ms per cycle. The
         // accelerate interpolator makes the slide speed up toward the right edge.
         set.setDuration(1500L);
         set.setInterpolator(new AccelerateInterpolator());
         // The set was just created, so it is not running yet and start is always reached.
         if (!set.isRunning()) {
            set.start();
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
