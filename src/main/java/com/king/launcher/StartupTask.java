/*
 * Runs application setup through LauncherApp.init on whichever thread executes it. Any failure is
 * rethrown unchecked, so it reaches that thread's handler.
 */
package com.king.launcher;

import java.security.cert.CRLException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class StartupTask implements Runnable {
    @Override
    public void run() {
        try {
            LauncherApp.init();
            if (l111lI1l1I.I1lIIlIl1l(835135894L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
