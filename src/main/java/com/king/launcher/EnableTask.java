/*
 * Runnable that, when run, calls animateToTarget(true) on the ResizeFrameLayout given at
 * construction. Any throwable from that call is rethrown unchanged through rethrow$, without being
 * declared by run.
 */
package com.king.launcher;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class EnableTask implements Runnable {
    final ResizeFrameLayout target;

    EnableTask(ResizeFrameLayout resizeFrameLayout) {
        target = resizeFrameLayout;
    }

    @Override
    public void run() {
        try {
            if (androidx.loader.content.drawable.lll11IIIlI.lIIllII1l1(211694904L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            target.animateToTarget(true);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
