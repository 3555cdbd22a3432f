/*
 * Runnable that stops the owning RatePromptView's shake animation if it is still running, and
 * leaves an ended animation alone. The owner is fixed at construction, and run reads its
 * shakeAnimation field directly. That field must therefore be non-null when run executes. Checked
 * exceptions raised inside run reach the caller unwrapped through rethrow.
 */
package app.lock.pattern;

import androidx.collection.util.core.lI1l1lIlIl;

import java.io.UTFDataFormatException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

class CancelIfPendingTask implements Runnable {
    final RatePromptView owner;

    CancelIfPendingTask(RatePromptView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (lI1l1lIlIl.l1lllII1I1(4618)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            if (!this.owner.shakeAnimation.hasEnded()) {
                this.owner.shakeAnimation.cancel();
            }
            if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 9228)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
