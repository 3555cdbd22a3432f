/*
 * Wraps a Runnable that runs only when the host launcher's workspace exists and is not busy and
 * the shared DefaultLauncherPrompt.state equals 8. When any of these fails, the task is dropped
 * without being retried or requeued.
 */
package com.king.launcher;

import androidx.collection.util.core.lIlIllIllI;

import java.security.cert.CertificateEncodingException;
import time.temporal.internal.l1l1l11III;

import app.ripple.DefaultLauncherPrompt;
import util.strings.text.StringDecoder;

class ConditionalRunnable implements Runnable {
    final LauncherActivity2 host;
    final Runnable task;

    ConditionalRunnable(LauncherActivity2 launcher, Runnable runnable) {
        this.host = launcher;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // The null checks come first so isBusy is never called on a missing workspace, and a
            // null task is skipped quietly.
            if (this.task != null && this.host.workspace != null && !this.host.workspace.isBusy()) {
                // Only this one state value lets the task run.
                if (DefaultLauncherPrompt.state == 8) {
                    this.task.run();
                }
            }
            if (lIlIllIllI.IlIIllIlIl(9667)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
