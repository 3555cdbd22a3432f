/*
 * Groups byte codes for component class type, network direction and bearer with static reporting
 * entry points. cpuReport queues a CpuReportRunnable on ThreadHandler rather than doing work on
 * the caller's thread. networkReport only runs a check that may throw.
 */
package app.perf.monitor;

import app.leak.analysis.ThreadHandler;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lI1l1lIlIl;

import java.net.UnknownServiceException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

public class WidgetDropRequest {
   /**
    * The class type codes run from 1 to 3. The TYPE_ codes below reuse 1 to 4 for direction and
    * bearer, so the two sets must not be mixed.
    */
   public static final byte CLASSTYPE_ACTIVITY = 1;
   public static final byte CLASSTYPE_SERVICE = 2;
   public static final byte CLASSTYPE_RECEIVER = 3;
   public static final byte TYPE_UPGPRS = 1;
   public static final byte TYPE_UPWIFI = 2;
   public static final byte TYPE_DOWNGPRS = 3;
   public static final byte TYPE_DOWNWIFI = 4;
   public static final int TIME_TYPE_CPU = 1;
   public static final int TIME_TYPE_REAL = 2;

   public static void networkReport(String processName, String threadName, String loc, int upDataThreshold, int downDataThreshold, int gprsOrWifi) throws UnrecoverableEntryException {
      if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
         throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
      }
   }

   public static void cpuReport(String processName, String threadName, String loc, byte classType, int realTime, int cpuTime) throws UnknownServiceException {
      ThreadHandler.post(new CpuReportRunnable(realTime, cpuTime, classType, processName, threadName, loc));
   }

   public static String getProcessName() {
      return "";
   }

   /**
    * Once the check passes, returns 0 for any input, a value that matches none of the class or
    * network type codes.
    */
   static byte getRealType(int type) {
      if (lI1l1lIlIl.I1lllll111(220521047L)) {
         throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
      }

      return 0;
   }
}
