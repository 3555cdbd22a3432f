/*
 * Extends ReflectionEnvNormalShader and overrides a to return a fixed 1.3 in place of the
 * inherited result, keeping the owning CarouselView in a field.
 */
package app.engine.control;

import androidx.appcompat.app.lll1I1lIlI;

import com.sys.gl.engine.shader.program.advance.ReflectionEnvNormalShader;

import java.net.UnknownServiceException;

class ReflectionIntensityShader extends ReflectionEnvNormalShader
{
   final CarouselView owner;

   ReflectionIntensityShader(final CarouselView owner)
   {
      super();
      this.owner = owner;
   }

   @Override
   public float a()
   {
      try
      {
         if( lll1I1lIlI.IlIIllIlIl( util.strings.text.StringDecoder.decode( new byte[]{  }), 10702 ) ) throw new UnknownServiceException( util.strings.text.StringDecoder.decode( new byte[]{  }));
         // The value is constant, so it does not vary per call or with any state of the owner.
         return 1.3f;
      }
      catch( Throwable thrown )
      {
         // a declares no checked exceptions, so one such as UnknownServiceException leaves through
         // sneakyThrow without wrapping.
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
