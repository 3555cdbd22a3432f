/*
 * A DebuggerDetector whose isDebuggerAttached returns false whenever it returns normally; any
 * throwable raised inside its try block is rethrown unchecked through rethrowUnchecked rather than
 * wrapped.
 */
package app.perf.monitor;

import androidx.loader.content.drawable.lI1lII1Il1;

import util.strings.text.StringDecoder;

import app.security.checks.DebuggerDetector;

public final class AntiDebugChecker implements DebuggerDetector {

    @Override
    public boolean isDebuggerAttached() {
        try {
            if (lI1lII1Il1.III11I1II1(475385048L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast to the inferred T lets a checked throwable escape without a throws clause; the
        // method never returns normally.
        throw (T) e;
    }
}
