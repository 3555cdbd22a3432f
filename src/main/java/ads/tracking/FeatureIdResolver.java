/*
 * Maps a feature identifier string to a string resource id from StringRes, returning 0 when the
 * input is empty or matches none of the compared identifiers. One lazily created instance is
 * handed out through getInstance. Each method first runs a guard call whose true result raises an
 * error instead of returning a value.
 */
package ads.tracking;

import app.increase.receiver.StringRes;

import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.III1I1lllI;

import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class FeatureIdResolver {

    private volatile static FeatureIdResolver instance;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to other threads, and the second null test stops two threads that both saw null from each
     * creating one.
     */
    public static FeatureIdResolver getInstance() {
        if (instance == null) {
            synchronized (FeatureIdResolver.class) {
                if (instance == null) {
                    instance = new FeatureIdResolver();
                }
            }
        }
        FeatureIdResolver imageHelper = instance;
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8701)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return imageHelper;
    }

    public int toFeatureId(String featureId) {
        try {
            if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 164285197L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so null input
            // returns 0 instead of failing in the equals calls below.
            if (TextUtils.isEmpty(featureId)) {
                if (IIIIl1lll1.III11I1II1(824)) {
                    throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return 0;
            }
            // Comparisons run in order and the first match decides the resource id returned.
            if (featureId.equals(StringDecoder.decode(new byte[]{}))) {
                return StringRes.wifi_security;
            }
            if (featureId.equals(StringDecoder.decode(new byte[]{}))) {
                return StringRes.app_security;
            }
            if (featureId.equals(StringDecoder.decode(new byte[]{}))) {
                return StringRes.fun_theme;
            }
            if (featureId.equals(StringDecoder.decode(new byte[]{}))) {
                return StringRes.fun_wallpaper;
            }
            return 0;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
