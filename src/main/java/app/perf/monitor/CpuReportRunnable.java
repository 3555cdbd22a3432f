/*
 * Carries one CPU usage sample as a task: real time, CPU time, a class type byte and three names.
 * WidgetDropRequest.cpuReport posts it to ThreadHandler, so it runs on whatever thread that
 * handler uses. Its run method only performs a check and rethrows any exception from it unchecked.
 */
package app.perf.monitor;

import androidx.core.widget.lIIIllIlll;

import java.net.UnknownHostException;

import util.strings.text.StringDecoder;

class CpuReportRunnable implements Runnable {
   final int realTime;
   final int cpuTime;
   final byte classType;
   final String threadName;
   final String cls;
   final String method;

   CpuReportRunnable(int realTime, int cpuTime, byte classType, String threadName, String cls, String method) {
      this.realTime = realTime;
      this.cpuTime = cpuTime;
      this.classType = classType;
      this.threadName = threadName;
      this.cls = cls;
      this.method = method;
   }

   @Override
   public void run() {
      try {
         if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
