/*
 * Wraps a deferred start of the no-block program as a Runnable that calls
 * analysisTaskManager.startNoBlockProgram after a guard check.
 */
package app.leak.analysis;

import androidx.arch.core.internal.RuntimeGuard;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class DeferredInitTask implements Runnable {

    final AnalysisTaskManager analysisTaskManager;


    DeferredInitTask(AnalysisTaskManager analysisTaskManager) {
        this.analysisTaskManager = analysisTaskManager;
    }

    @Override
    public void run() {
        try {
            if (RuntimeGuard.check(StringDecoder.decode(new byte[]{}), 337802379L)) throw new CertificateException(StringDecoder.decode(new byte[]{}));
            analysisTaskManager.startNoBlockProgram();
        } catch (Throwable throwable) {
            // Because run cannot declare checked exceptions, rethrow passes any throwable,
            // including the CertificateException, out unchanged rather than wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
