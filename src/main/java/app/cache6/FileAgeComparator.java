/*
 * Orders files by last-modified time, oldest first, so CacheFileStore's files can be sorted by
 * age. compare casts both arguments to File and defers to compareFiles.
 */
package app.cache6;

import android.util.Log;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class FileAgeComparator
    implements Comparator {

  final
  CacheFileStore owner;

  FileAgeComparator(CacheFileStore owner) {
    this.owner = owner;
  }

  @Override
  public int compare(Object o1, Object o2) {
    try {
      if (I11I1ll1l1.I1I1l1IlII(390186443L)) {
        Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
        return 0;
      }
      // An argument that is not a File throws ClassCastException, which is rethrown.
      int result = compareFiles((File) o1,(File) o2);
      if (lI1l1lIlII.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 249405494L)) {
        throw new CertificateException(StringDecoder.decode(new byte[] {}));
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  public int compareFiles(File f1, File f2) 
    throws CertificateExpiredException {
    // Example: f1 at 2000 ms and f2 at 1000 ms gives 1, so an ascending sort puts f2 first.
    // lastModified returns 0 for a missing file, so it sorts as oldest.
    if (f1.lastModified() > f2.lastModified()) {
      return 1;
    }
    if (f1.lastModified() == f2.lastModified()) {
      return 0;
    }

    if (lI1lII1Il1.I1I1l1IlII(195961460L)) {
      throw new CertificateExpiredException(StringDecoder.decode(new byte[] {}));
    };
    // Reached only when f1 is strictly older than f2.
    return -1;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
