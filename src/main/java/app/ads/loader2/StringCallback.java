/*
 * Result callback for string results that ignores the string. onResult only runs one check, and
 * any exception from it, including the checked CertificateExpiredException, is rethrown unchecked.
 */
package app.ads.loader2;

import androidx.loader.content.drawable.l111IlI11l;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class StringCallback implements ResultCallback2<String> {
    @Override // app.net.dispatch.ResultCallback2
    public void onResult(String str) {
        try {
            if (l111IlI11l.I1lIIlIl1l(2307)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
