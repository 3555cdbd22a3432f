/*
 * Runnable that either runs onDone immediately or, while host.owner.isBusy() reports true, stores
 * it in host.owner.pendingRunnable instead of running it.
 */
package com.king.launcher;

import androidx.appcompat.app.l1IIlII11I;
import androidx.loader.content.drawable.I1111IlIlI;

import util.strings.text.StringDecoder;

class PendingRunTask implements Runnable {
    final Controller host;
    final Runnable onDone;
    PendingRunTask(Controller host, Runnable onDone) {
        this.host = host;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        if (I1111IlIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (this.host.owner.isBusy()) {
            // Assigning overwrites any runnable already parked there, so only the latest one is
            // kept.
            this.host.owner.pendingRunnable = onDone;
        } else {
            this.onDone.run();
        }
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 180184307L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
