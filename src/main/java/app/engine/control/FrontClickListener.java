/*
 * Handles a single tap on its 3D object by telling the owning CarouselView, through logState,
 * whether the tap's x lies beyond half of CanvasInfo.k. Any throwable raised along the way is
 * rethrown unwrapped.
 */
package app.engine.control;

import android.view.MotionEvent;

import androidx.appcompat.app.III1llI11I;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.io.CharConversionException;

class FrontClickListener extends MouseEventListener
{
   final CarouselView owner;

   FrontClickListener(final CarouselView owner, final Object3d object)
   {
      super(object);
      this.owner = owner;
   }

   @Override
   public boolean onSingleTapUp(final MotionEvent e)
   {
      try
      {
         // The comparison is strict, so a tap at exactly half, such as x 540 with k 1080, passes
         // false.
         owner.logState(e.getX() > CanvasInfo.k / 2.0f);
         if( III1llI11I.I1I1l1IlII( 1723387087L ) ) throw new CharConversionException( util.strings.text.StringDecoder.decode( new byte[]{  }));
         return true;
      }
      catch( Throwable thrown )
      {
         // onSingleTapUp declares no checked exceptions, so sneakyThrow lets checked ones such as
         // CharConversionException leave without wrapping.
         throw sneakyThrow( thrown );
      }
   }

   /** Rethrows any throwable, checked ones included, without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
}
