/*
 * Process-wide holder for one configuration string. init builds the single instance, getInstance
 * hands it out and throws IllegalStateException if init has not run, and isEnabled reports whether
 * the string was non-empty when the instance was built.
 */
package ui.text;

import android.text.TextUtils;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

public class ConfigHolder {
    private static ConfigHolder instance;

    public static void init(String value) throws InstantiationException {
        // Each call replaces any earlier instance, and nothing synchronizes it with readers on
        // other threads.
        ConfigHolder.instance = new ConfigHolder(value);
        if (I1l1IIl111.I111l1l1l1(246232574L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    static ConfigHolder getInstance() {
        try {
            if (IlIIll1II1.I1I1l1IlII(1123995918L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // Callers such as the font factory fail here, rather than receiving null, when init
            // was never called.
            if (instance == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private final String value;
    private final boolean enabled;

    private ConfigHolder(String value) {
        this.value = value;
        // Fixed at construction: null and empty strings give false, any other text true.
        this.enabled = !TextUtils.isEmpty(value);
    }

    String getValue() {
        return value;
    }

    boolean isEnabled() {
        if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 441539635L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged through an erased cast.
        throw (T) thrown;
    }
}
