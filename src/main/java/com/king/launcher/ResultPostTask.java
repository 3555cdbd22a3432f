/*
 * Second half of the BackgroundTask hand-off: holds the computed result and, when run on the
 * thread of the handler it was posted to, passes it to the same target whose doInBackground
 * produced it.
 */
package com.king.launcher;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.SyncFailedException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class ResultPostTask implements Runnable {
    final BackgroundTask task;
    final Object result;

    ResultPostTask(BackgroundTask backgroundTask, Object result) {
        this.task = backgroundTask;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            if (I1l11IlI11.I1lIIlIl1l(615409364L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // The result is delivered as is, including null; checked exceptions from onPostExecute
            // escape through rethrow$ without wrapping.
            this.task.target.onPostExecute(this.result);
            if (IIllII1Il1.I111l1l1l1(4128)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
