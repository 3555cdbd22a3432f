/*
 * Exposes the names of a performance settings section and its keys, plus thresholds for CPU real
 * time, CPU time and network data. The network thresholds cover GPRS and Wi-Fi, upload and
 * download. Every getter returns 1. The CPU time and GPRS download getters first run checks that
 * can throw.
 */
package app.perf.monitor;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.IIIl1I11Il;

import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class PerformanceThresholds {
   /**
    * The section name and key strings are decoded once, when the class is first initialized.
    */
   public static final String COMMON_PERFORMANCE_SECTION = StringDecoder.decode(new byte[]{});
   public static final String KEY_GPRSDOWN_DATA_THRESHOLD = StringDecoder.decode(new byte[]{});
   public static final String KEY_GPRSUP_DATA_THRESHOLD = StringDecoder.decode(new byte[]{});
   public static final String KEY_WIFIDOWN_DATA_THRESHOLD = StringDecoder.decode(new byte[]{});
   public static final String KEY_WIFIUP_DATA_THRESHOLD = StringDecoder.decode(new byte[]{});
   public static final String KEY_CPU_REAL_TIME_THRESHOLD = StringDecoder.decode(new byte[]{});
   public static final String KEY_CPU_CPU_TIME_THRESHOLD = StringDecoder.decode(new byte[]{});

   public static int getCpuRealTimeThreshold() {
      return 1;
   }

   public static int getCpuTimeThreshold() {
      if (l1lIl1IIII.I11IllI11l(8041)) {
         throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
      }

      if (lI1l1lIlIl.l1II1l1lll(9538)) {
         throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
      }

      return 1;
   }

   /**
    * Unlike the other getters, this one declares CertStoreException, so its callers must catch or
    * declare it.
    */
   public static int getGprsDownNetworkDataThreshold() throws CertStoreException {
      if (IIIl1I11Il.I11IllI11l(1725)) {
         throw new CertStoreException(StringDecoder.decode(new byte[]{}));
      } else {
         return 1;
      }
   }

   public static int getGprsUpNetworkDataThreshold() {
      return 1;
   }

   public static int getWifiDownNetworkDataThreshold() {
      return 1;
   }

   public static int getWifiUpNetworkDataThreshold() {
      return 1;
   }
}
