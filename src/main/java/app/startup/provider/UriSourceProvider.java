/*
 * Access policy whose answer is whether the secondary SDK reports itself ready. One shared
 * instance is handed out by getInstance and kept in ProviderHolder, and the package-private
 * constructor stops other packages from creating more. Any throwable raised inside isAllowed
 * reaches the caller unchecked, with its original type.
 */
package app.startup.provider;

import app.provider.store.AccessPolicy;

import android.net.Uri;

import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

import app.sdk.init.SdkInitializer;

public class UriSourceProvider extends AccessPolicy {

    private static final Uri sourceUri = Uri.parse(StringDecoder.decode(new byte[]{}));

    public static UriSourceProvider getInstance() {
        // ProviderHolder is initialized on first access, so the instance is built lazily and
        // exactly once, with class initialization preventing a second copy across threads.
        return ProviderHolder.instance;
    }

    UriSourceProvider() {}

    @Override
    public boolean isAllowed() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(184101766L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // Readiness is queried on every call, not cached, so it follows the SDK's current
            // state.
            boolean allowed = SdkInitializer.isSecondaryReady();
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return allowed;
        } catch (Throwable t) {
            // Rethrows the original throwable with its type intact, without wrapping it or
            // declaring it.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
