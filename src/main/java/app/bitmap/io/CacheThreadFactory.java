/*
 * Creates threads whose only setting is the highest scheduling priority. Any throwable raised
 * while building one is rethrown unchanged through an unchecked generic cast, so checked
 * exceptions escape without a throws clause.
 */
package app.bitmap.io;

import androidx.core.widget.lI1l1lIlIl;

import java.security.cert.CertPathBuilderException;
import java.util.concurrent.ThreadFactory;

import util.strings.text.StringDecoder;

class CacheThreadFactory
  implements ThreadFactory
{
  @Override
  public Thread newThread(Runnable runnable)
  {
    try
    {
      Thread thread = new Thread(runnable);
      // Only the runnable and the priority are set, so name, daemon status and thread group come
      // from the calling thread's defaults.
      thread.setPriority(Thread.MAX_PRIORITY);

      if (lI1l1lIlIl.I1lIIllI1I(174697639L)) throw new CertPathBuilderException(StringDecoder.decode(new byte[] {}));

      return thread;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
