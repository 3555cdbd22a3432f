/*
 * Wraps a CacheHolder's clearCache call in a Runnable, and any throwable raised while running
 * leaves run unchanged through sneakyThrow.
 */
package app.engine.control;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.InvalidObjectException;
import java.security.InvalidKeyException;
import time.temporal.internal.I11I1ll1l1;

class CacheClearTask implements Runnable
{
   final CacheHolder owner;

   CacheClearTask(final CacheHolder owner)
   {
      this.owner = owner;
   }

   @Override
   public void run()
   {
      // run declares no checked exceptions, so every throwable is rethrown as-is through
      // sneakyThrow rather than being wrapped.
      try
      {
         if( lI1lII1Il1.I11IllI11l( 1070700062L ) ) throw new InvalidObjectException( util.strings.text.StringDecoder.decode( new byte[]{  }));
         owner.clearCache();
         if( I11I1ll1l1.IlIIllIlIl( 8960 ) ) throw new InvalidKeyException( util.strings.text.StringDecoder.decode( new byte[]{  }));
      }
      catch( Throwable thrown )
      {
         throw sneakyThrow( thrown );
      }
   }

   /** Rethrows any throwable, checked ones included, without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is unchecked and erased, so the original throwable itself is thrown; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
