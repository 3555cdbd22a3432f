/*
 * Logs one analytics event through the shared Analytics instance when run, and the enabled flag
 * from construction picks which of two values goes in the last argument.
 */
package app.ripple;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class NetworkRequestTask implements Runnable {

    final boolean enabled;

    NetworkRequestTask(final boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), enabled ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        } catch (final Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable escapes unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
