/*
 * Sends messages from a Callback to analytics. Each onMessage call logs one event through the
 * Analytics singleton, and onDone records nothing. Both methods pass any Throwable raised by their
 * checks through sneakyThrow, so checked exceptions escape methods that do not declare them.
 */
package app.ads.loader2;

import androidx.appcompat.app.lll11IllI1;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.UTFDataFormatException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ThemeEventListener implements Callback {
    final ItemView owner;

    ThemeEventListener(ItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onMessage(String message) {
        try {
            if (I1l1IIl111.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // Only the last argument, message, differs between calls; the flag and the two decoded
            // strings are the same every time.
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), message);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDone() {
        try {
            if (lll11IllI1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 243542810L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
