/*
 * Accepts CPU usage reports and reset requests. report ignores its arguments. reset only runs a
 * check that may throw CertificateParsingException, which callers must handle.
 */
package app.perf.monitor;

import androidx.arch.core.internal.lI1l1lIlIl;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class ReportStore {
   public static final String TABLE_NAME = StringDecoder.decode(new byte[]{});

   public void report(String procssName, String threadName, String clsName, byte classType, int realTime, int cpuTimeUsage, String remark) {
   }

   public void reset() throws CertificateParsingException {
      if (lI1l1lIlIl.lIlIIlll11(165831993L)) {
         throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
      }
   }
}
