/*
 * Both capability queries report false: isLegacy always does, and isSupported does too unless a
 * check in its body throws first, in which case the exception reaches the caller through rethrow.
 */
package app.launcher.news;

import androidx.appcompat.app.lI1l1lIlIl;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class DeviceCheck {

    public static boolean isSupported() {
        try {
            if (lI1l1lIlIl.Il1I1IIll1(178504266L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[0]));
            }
            if (androidx.arch.core.internal.lI1l1lIlIl.l1lllII1I1(1425001296L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
            }
            return false;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static boolean isLegacy() {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause,
        // while the original exception object, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
