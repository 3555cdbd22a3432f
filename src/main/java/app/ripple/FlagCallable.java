/*
 * Callable that yields Boolean true from computeFlag, which call returns as an Object. Each of the
 * three conditional checks throws instead of returning when it reports true.
 */
package app.ripple;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lll11IIIlI;

import java.net.SocketTimeoutException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class FlagCallable implements Callable {
    @Override
    public Object call() throws Exception {
        Boolean result = computeFlag();
        if (lll11IIIlI.I1lIIlIl1l(8230)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }

        return result;
    }

    public Boolean computeFlag() throws Exception {
        if (lII111IIl1.IlIIllIlIl(174162128L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 985619251L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }

        // No input or state is read, so once the checks pass the result is always true.
        return true;
    }
}
