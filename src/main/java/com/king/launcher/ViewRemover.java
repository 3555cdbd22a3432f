/*
 * ImageListener that removes its SampledBitmapView from the host's container once onFinished is
 * called. Any throwable raised in the body is rethrown unchanged through sneakyThrow, so the
 * override needs no throws clause.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.InvalidClassException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class ViewRemover implements ImageListener {
    final LauncherHost host;
    final SampledBitmapView view;

    ViewRemover(LauncherHost launcherHost, SampledBitmapView view) {
        this.host = launcherHost;
        this.view = view;
    }

    @Override public void onFinished() {
        try {
            if (I11I1ll1l1.I1lIIlIl1l(463013039L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // Removal happens only on the completion callback, so the view stays in the container
            // until then.
            host.container.removeView(view);
            if (lIIIIIIllI.I1I1l1IlII(1258072572L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased generic cast lets a checked exception leave without a throws clause.
        throw (T) thrown;
    }
}
