/*
 * An idle handler that, when the looper's queue goes idle, posts a runnable to an executor's
 * background handler after that executor's delay, firing once.
 */
package app.perf.monitor;

import android.os.MessageQueue;

import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class IdleRunnablePoster implements MessageQueue.IdleHandler {
    final BackgroundExecutor executor;
    final Runnable runnable;

    IdleRunnablePoster(BackgroundExecutor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public boolean queueIdle() {
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        // The work is handed off after executor.delayMillis on the background handler, not run on
        // the idle thread.
        executor.backgroundHandler.postDelayed(runnable, executor.delayMillis);
        if (l1IIlII11I.I1I1l1IlII(6851)) throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        // Returning false removes this handler from the queue, so each poster fires once per
        // registration.
        return false;
    }
}
