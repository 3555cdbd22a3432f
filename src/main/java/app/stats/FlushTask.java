/*
 * Runnable that asks the ReportUploader it was built with to send its pending reports. Any
 * throwable from that call is rethrown unchanged, so it reaches the thread or executor running the
 * task.
 */
package app.stats;

import java.net.UnknownServiceException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

 class FlushTask implements Runnable {
     /**
      * Package-visible and fixed at construction.
      */
     final ReportUploader tracker;
     FlushTask(ReportUploader uploader) {
         this.tracker = uploader;
     }

    @Override
    public void run() {
        try {
            this.tracker.sendPendingReports();
            if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
