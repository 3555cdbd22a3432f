/*
 * Runs heap dump analysis for one HeapDump on the thread that executes it. The dump goes to the
 * analyzer held by the AnalysisReporter host, together with the dump's generation time.
 */
package app.perf.monitor;

import androidx.arch.core.internal.Il1Ill1lII;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

import app.leak.heap.HeapDump;

class HeapDumpRunnable implements Runnable {
   final AnalysisReporter host;
   final HeapDump heapDump;

   HeapDumpRunnable(AnalysisReporter host, HeapDump heapDump) {
      this.host = host;
      this.heapDump = heapDump;
   }

   @Override
   public void run() {
      try {
         if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 235342277L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
         }
         // Nothing is analyzed when the host has no analyzer. When the host has no HeapDumperEx, a
         // generation time of 0 is passed in its place. The true argument is passed every time.
         if (this.host.mICmHprofAnalyzer != null) {
            this.host.mICmHprofAnalyzer.onAnalyzer(this.heapDump, true, this.host.mHeapDumperEx != null ? this.host.mHeapDumperEx.getGenerateDumpTime() : 0L);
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
