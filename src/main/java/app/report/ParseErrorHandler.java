/*
 * Error listener for the report image request. onError receives the RetryException and only runs a
 * guard check, whose exception is rethrown unchecked so the checked CertificateParsingException
 * needs no throws clause.
 */
package app.report;

import androidx.constraintlayout.widget.IIll1Illll;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class ParseErrorHandler implements ImageRequestListener {
    @Override
    public void onError(RetryException e) {
        try {
            if (IIll1Illll.lI1Il1I1ll(203665772L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
