/*
 * Static helpers used by the ad callbacks: logEvent, checkAvailability and verifyRequest only run
 * a guard check and throw when it returns true, while trackScreen and trackEvent have empty bodies
 * and return at once. Checked exceptions raised inside a try block go through sneakyThrow, so
 * callers receive them without a throws clause.
 */
package app.ads.rewarded;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.net.BindException;
import java.security.NoSuchAlgorithmException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

public class AdSupport {

    public static final String PREFIX = StringDecoder.decode(new byte[]{});
    public static final String SUFFIX = StringDecoder.decode(new byte[]{});

    public static void logEvent(String event, String param) {
        try {
            // When this guard returns true, the BindException is caught below and rethrown
            // unchanged, so the caller gets a checked exception it never declared.
            if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 384647653L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void checkAvailability() {
        // This exception is unchecked, so unlike the other helpers no try block or sneakyThrow is
        // needed.
        if (IIlII1IIll.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void trackScreen(String screen) {
    }

    public static void trackEvent(String event, String param) {
    }

    public static void verifyRequest(OverlayHost host, String message, int code) {
        try {
            if (l1Illll1ll.Il1llIlI1l(1509255873L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
