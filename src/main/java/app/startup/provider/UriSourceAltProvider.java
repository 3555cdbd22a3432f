/*
 * Access policy whose answer is whether the primary SDK reports itself ready. One shared instance
 * is handed out by getInstance and kept in SourceHolder. The package-private constructor stops
 * other packages from creating more, and any throwable from getInstance is rethrown unchecked.
 */
package app.startup.provider;

import app.provider.store.AccessPolicy;

import android.net.Uri;

import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lll11IIIlI;

import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import app.sdk.init.SdkInitializer;

public class UriSourceAltProvider extends AccessPolicy {

    private static final Uri sourceUri = Uri.parse(StringDecoder.decode(new byte[]{}));

    public static UriSourceAltProvider getInstance() {
        try {
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // SourceHolder is initialized on first access, so the instance is built lazily and
            // only once, even when several threads ask at the same time.
            return SourceHolder.instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    UriSourceAltProvider() {}

    @Override
    public boolean isAllowed() {
        if (llIIl1IIII.I1lIIlIl1l(3821)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        // Readiness is read afresh on each call rather than cached, so the answer follows the
        // SDK's current state.
        return SdkInitializer.isPrimaryReady();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
