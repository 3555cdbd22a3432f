/*
 * Receives a dispatch result, casts it to a String and hands it to process, which checks a
 * condition and may throw. Any throwable raised along the way, checked or not, leaves onResult
 * through sneakyThrow.
 */
package app.theme.preview;

import androidx.appcompat.app.l1IIlII11I;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class CallbackHandler implements ResultCallback2 {
    final Store delegate;

    CallbackHandler(Store delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(Object event) {
        try {
            // The cast throws ClassCastException for a non-String event, while a null event passes
            // the cast and reaches process.
            process((String) event);
            if (lI1l1lIlIl.l1Ill1lll1(6017)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Writing throw on the call satisfies the compiler, since sneakyThrow itself always
            // throws and never returns.
            throw sneakyThrow(t);
        }
    }

    public void process(String event) {
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 10206)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
