/*
 * Runs the owning JsonResultTask's listener callback when executed as a Runnable. Any throwable
 * raised along the way, checked or not, leaves run() unchanged and unwrapped.
 */
package com.king.launcher;

import androidx.core.widget.l11I11I11l;

import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class BackgroundRunnable implements Runnable {
    final JsonResultTask owner;

    BackgroundRunnable(JsonResultTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (l111lI1l1I.I1lIIlIl1l(723030214L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            this.owner.listener.onResult();
            if (l11I11I11l.IlIll11lI1(1354847386L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Because of the erased generic cast, a checked throwable passes out of run() without wrapping
     * or a throws clause. The RuntimeException return type only lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
