/*
 * Loads the theme preview on a thread of its own, holding the callback passed in by its creator.
 * Any throwable from the load, checked or not, leaves run unwrapped and ends the thread as an
 * uncaught throwable.
 */
package com.king.launcher;

import app.theme.preview.PreviewLoader;

import androidx.collection.util.core.I1I11II1lI;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class BackgroundLoaderThread extends Thread {
    final ConnectionCallback2 callback;

    BackgroundLoaderThread(ConnectionCallback2 connectionCallback2) {
        super();
        this.callback = connectionCallback2;
    }

    @Override
    public void run() {
        try {
            if (I1I11II1lI.I1lIIlIl1l(6516)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // The load runs on this thread only when the caller uses start(); a direct call to
            // run() would block the caller instead.
            PreviewLoader.load();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
