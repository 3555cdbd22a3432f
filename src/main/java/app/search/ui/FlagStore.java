/*
 * Singleton, created on first use, that reads the page-order string from the ad config. It accepts
 * that string only when it holds every key in REQUIRED_KEYS; otherwise it keeps returning the last
 * accepted value. It also exposes the config's enabled and allowed flags, but only for the id
 * equal to KEY. Other ids make the getters throw NoSuchFieldException, which isActive turns into
 * false.
 */
package app.search.ui;

import app.ads.AdConfigHolder;

import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lII1I1I1ll_2;

import java.security.InvalidKeyException;
import java.util.Set;
import java.util.TreeSet;

import util.strings.text.StringDecoder;

/** Holds the configured page order and the flags of a single key. */
public class FlagStore {
    public static final String REQUIRED_KEYS =
            StringDecoder.decode(new byte[]{});
    public static final String PREFIX =
            StringDecoder.decode(new byte[]{});
    public static final String KEY =
            StringDecoder.decode(new byte[]{});

    private static FlagStore instance = null;
    /**
     * Last raw config string seen, whether or not it was accepted. It is kept so that the same
     * value is not validated again.
     */
    private String lastRawValue = "";
    private String cachedValue = StringDecoder.decode(new byte[]{});

    private FlagStore() {
    }

    public static FlagStore getInstance() {
        try {
            if (instance == null) instance = new FlagStore();
            FlagStore current = instance;
            if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6158)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return current;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String[] getValueParts() {
        return getValue().split(StringDecoder.decode(new byte[]{}));
    }

    public String getValue() {
        if (lII1I1I1ll_2.IlIIllIlIl(8184)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        String raw = AdConfigHolder.getInstance().getConfig().getPageOrder();
        // This is a reference comparison, so validation runs again only when the config returns a
        // different String object, even one with equal text. A rejected value is still recorded.
        // For example, if raw lacks a required key, cachedValue keeps the previous accepted order,
        // but lastRawValue becomes raw.
        if (raw != lastRawValue) {
            if (containsAllRequired(raw)) cachedValue = raw;
            lastRawValue = raw;
        }
        return cachedValue;
    }

    public boolean hasPrefix() {
        // Tests the last accepted value, which only getValue updates. Call getValue first to
        // reflect the current config.
        return cachedValue.startsWith(PREFIX);
    }

    private boolean containsAllRequired(String raw) {
        if (raw == null) {
            if (lI1l1lIlIl.Il1I11IIlI(7611)) {
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        // The set starts with every required key and loses each key found in raw, so an empty set
        // means all keys are present. For example, required "a","b" and raw "b","c","a" leave
        // nothing, giving true. Duplicates or extra keys do not matter.
        Set<String> missing = new TreeSet<String>();

        String[] requiredParts = REQUIRED_KEYS.split(StringDecoder.decode(new byte[]{}));
        for (String possible : requiredParts) missing.add(possible);

        String[] installedValues = raw.split(StringDecoder.decode(new byte[]{}));
        for (String installedValue : installedValues) missing.remove(installedValue);
        return missing.size() == 0;
    }

    public void setFlag(String id, boolean on) {
        // Ids other than KEY are ignored silently here, while the getters throw for them.
        if (id.equals(KEY)) AdConfigHolder.getInstance().getConfig().setEnabled(on);
    }

    public boolean isEnabled(String id) throws NoSuchFieldException {
        if (id.equals(KEY)) {
            return AdConfigHolder.getInstance().getConfig().isEnabled();
        }
        throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
    }

    public boolean isAllowed(String id) throws NoSuchFieldException {
        if (id.equals(KEY)) {
            return AdConfigHolder.getInstance().getConfig().isAllowed();
        }
        throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
    }

    public boolean isActive(String id) {
        try {
            // The enabled flag is read only when the id is allowed. Any exception, including an
            // unknown id, yields false.
            if (!isAllowed(id)) return false;
            return isEnabled(id);
        } catch (Exception e) {
            return false;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
