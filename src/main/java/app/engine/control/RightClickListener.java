/*
 * Passes a single tap on its 3D object to the owning CarouselView's clockWidget as a right tap
 * when that widget exists, then reports true. Any throwable raised along the way is rethrown
 * unwrapped.
 */
package app.engine.control;

import android.view.MotionEvent;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1lIl1IIII;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.io.EOFException;

class RightClickListener extends MouseEventListener
{
   final CarouselView owner;

   RightClickListener(final CarouselView owner, final Object3d object)
   {
      super(object);
      this.owner = owner;
   }

   @Override
   public boolean onSingleTapUp(final MotionEvent e)
   {
      try
      {
         if( l1lIl1IIII.Il1llIlI1l( 6104 ) ) throw new IllegalAccessError( util.strings.text.StringDecoder.decode( new byte[]{  }));
         // A null clockWidget skips the call without error, so the tap is dropped but true is
         // still returned unless the following check throws.
         if( owner.clockWidget != null )
            owner.clockWidget.onRightTap();
         if( Il1IIl1lII.lIIllII1l1( 2876 ) ) throw new EOFException( util.strings.text.StringDecoder.decode( new byte[]{  }));
         return true;
      }
      catch( Throwable thrown )
      {
         // Both the IllegalAccessError and the checked EOFException pass through sneakyThrow
         // unchanged rather than being wrapped.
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
