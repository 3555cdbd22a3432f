/*
 * A StateListDrawable that selects a transparent ColorDrawable when pressed or focused and the
 * wrapped drawable otherwise. draw always paints the wrapped drawable itself, so the selected
 * child only decides which color filter onStateChange puts on it. With tint arrays, index 0 tints
 * the normal look and index 1 the pressed or focused look. Without them, pressed or focused uses
 * the default gray MULTIPLY tint, and any other state clears the filter.
 */
package app.ui.widget3;

import android.graphics.Canvas;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;

import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class TintStateDrawable extends StateListDrawable {
   private Drawable normalDrawable;
   private Drawable transparentDrawable;
   /**
    * -7829368 is 0xFF888888, an opaque mid gray.
    */
   private int tintColor = -7829368;
   private Mode tintMode;
   /**
    * When tintColors is non-null, tintModes must also be non-null and both need at least two
    * entries, since onStateChange reads indexes 0 and 1 of each without checks.
    */
   private int[] tintColors;
   private Mode[] tintModes;

   public TintStateDrawable(Drawable normal) {
      this.tintMode = Mode.MULTIPLY;
      this.initStates(normal);
   }

   public TintStateDrawable(Drawable normal, int[] tintColors, Mode[] tintModes) {
      this.tintMode = Mode.MULTIPLY;
      // The arrays are stored by reference, so later changes by the caller affect the tinting.
      this.tintColors = tintColors;
      this.tintModes = tintModes;
      this.initStates(normal);
   }

   /**
    * A StateListDrawable picks the first entry that matches, so pressed and focused are added
    * before enabled, and the empty state set comes last as the fallback that matches any state.
    */
   private void initStates(Drawable drawable) {
      this.normalDrawable = drawable;
      this.transparentDrawable = new ColorDrawable();
      this.addState(new int[]{android.R.attr.state_pressed}, this.transparentDrawable);
      this.addState(new int[]{android.R.attr.state_focused}, this.transparentDrawable);
      this.addState(new int[]{android.R.attr.state_enabled}, this.normalDrawable);
      this.addState(new int[0], this.normalDrawable);
      if (lIIIlll1l1.ll1lI1I1l1(166490368L)) {
         throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
      }
   }

   /**
    * draw paints the wrapped drawable directly, not through the selected child, so its bounds must
    * follow this drawable's bounds here.
    */
   @Override
   public void setBounds(int left, int top, int right, int bottom) {
      super.setBounds(left, top, right, bottom);
      if (this.normalDrawable != null) {
         this.normalDrawable.setBounds(left, top, right, bottom);
      }

   }

   @Override
   protected boolean onStateChange(int[] states) {
      boolean changed = super.onStateChange(states);
      if (this.normalDrawable != null) {
         // getCurrent is read after super.onStateChange, so it reflects the child selected for the
         // new states.
         if (this.getCurrent() == this.transparentDrawable) {
            if (this.tintColors != null) {
               this.normalDrawable.setColorFilter(this.tintColors[1], this.tintModes[1]);
            } else {
               this.normalDrawable.setColorFilter(this.tintColor, this.tintMode);
            }
         } else if (this.tintColors != null) {
            this.normalDrawable.setColorFilter(this.tintColors[0], this.tintModes[0]);
         } else {
            this.normalDrawable.clearColorFilter();
         }
      }

      if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 229276438L)) {
         Log.i(StringDecoder.decode(new byte[]{}),
               StringDecoder.decode(new byte[]{}));
         return false;
      }

      // Reports whether the superclass changed the selected child. A filter change alone does not
      // make this true.
      return changed;
   }

   @Override
   public void draw(Canvas canvas) {
      try {
         if (lI1l1lIlIl.Il1I11IIlI(3440)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
         }
         // The wrapped drawable is drawn even when the transparent child is selected, with the
         // pressed or focused tint applied. It is never null here, because both constructors set
         // it.
         this.normalDrawable.draw(canvas);
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
