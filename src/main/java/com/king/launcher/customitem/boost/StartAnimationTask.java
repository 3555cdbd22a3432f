/*
 * Runnable that calls startAnimation on the ThemeBoostContainer held in its container field. The
 * caller must assign that field before run executes, because nothing here initialises it, and a
 * null container fails in run.
 */
package com.king.launcher.customitem.boost;

import androidx.appcompat.app.I11IIlIll1;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class StartAnimationTask implements Runnable {
     ThemeBoostContainer container;

    @Override
    public void run() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(497824081L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            container.startAnimation();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
