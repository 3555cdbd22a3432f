/*
 * Callable that reports whether ThemePreviewActivity's preview loader has finished loading; call
 * just returns isReady.
 */
package app.theme.loader;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.lI1l1lIlIl;

import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ReadyCallable implements Callable {
    final ThemePreviewActivity owner;

    ReadyCallable(ThemePreviewActivity activity) {
        this.owner = activity;
    }

    @Override
    public Object call() throws Exception {
        return isReady();
    }

    public Boolean isReady() throws Exception {
        if (lI1l1lIlIl.lI1ll1111l(8383)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        try {
            // A null loader, or an exception thrown by isLoaded, both give false.
            if (this.owner.previewLoader != null) {
                return this.owner.previewLoader.isLoaded();
            }
        } catch (Exception e) {
            // a failing check counts as not ready
        }
        boolean ready = false;
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 9780)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return ready;
    }
}
