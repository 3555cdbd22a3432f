/*
 * Routes a single tap on its 3D object to the owning CarouselView's clockWidget as a left tap,
 * when that widget exists. The handler returns true unless a later check logs a warning and
 * returns false. Throwables from any step are rethrown unwrapped.
 */
package app.engine.control;

import android.util.Log;
import android.view.MotionEvent;

import androidx.loader.content.drawable.III1l1Il11;

import com.sys.gl.engine.c3dengine.mouse.MouseEventListener;
import com.sys.gl.engine.c3dengine.primitives.Object3d;

import java.security.InvalidKeyException;
import time.temporal.internal.l1l1l11III;

class LeftClickListener extends MouseEventListener
{
   final CarouselView owner;

   LeftClickListener(final CarouselView owner, final Object3d object)
   {
      super(object);
      this.owner = owner;
   }

   @Override
   public boolean onSingleTapUp(MotionEvent e)
   {
      try
      {
         if( III1l1Il11.I1IllIlII1( util.strings.text.StringDecoder.decode( new byte[]{  }), 2037 ) ) throw new InvalidKeyException( util.strings.text.StringDecoder.decode( new byte[]{  }));
         // A null clockWidget skips the call without error, so the tap is dropped, yet the method
         // still returns true unless the later check intervenes.
         if( owner.clockWidget != null )
            owner.clockWidget.onLeftTap();
         // The widget has already received the tap by this point, so returning false here does not
         // undo it.
         if( l1l1l11III.I1I1l1IlII( 216642263L ) )
         {
            Log.w( util.strings.text.StringDecoder.decode( new byte[]{  }), util.strings.text.StringDecoder.decode( new byte[]{  }));
            return false;
         }
         return true;
      }
      catch( Throwable thrown )
      {
         // sneakyThrow lets checked exceptions such as InvalidKeyException escape a method that
         // declares none.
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
