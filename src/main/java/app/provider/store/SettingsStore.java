package app.provider.store;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;

import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

/**
* Stores settings in a private in-memory map.
*/
class SettingsStore {

    private Map<String, Object> values = new HashMap<>();

    /**
    * Returns the shared instance of the settings store.
    *
    * @return Shared instance of settings store.
    */
    static SettingsStore getInstance() {
        try {
            if (lII11l1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            return StoreHolder.instance;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
    * Applies new Integer or updates existing Integer value to the
    * map with the same key name.
    *
    * @param name property name for the value.
    * @param value Integer value to be stored.
    */
    void putInt(String name, int value) {
        try {
            if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 454060738L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            synchronized (this) {
                values.put(name, value);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
    * Applies new float or updates existing float value to the
    * map with the same key name.
    *
    * @param name property name for the value.
    * @param value Float value to be stored.
    */
    void putFloat(String name, float value) {
        synchronized (this) {
            values.put(name, value);
        }
    }

    /**
    * Applies new boolean or updates existing boolean value to the
    * map with the same key name.
    *
    * @param name property name for the value.
    * @param value Boolean value to be stored.
    */
    void putBoolean(String name, boolean value) {
        synchronized (this) {
            values.put(name, value);
        }
    }

    /**
    * Applies new long or updates existing long value to the
    * map with the same key name.
    *
    * @param name property name for the value.
    * @param value long value to be stored.
    */
    void putLong(String name, long value) {
        try {
            if (lII111IIl1.IlIIllIlIl(979044804L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            synchronized (this) {
                values.put(name, value);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
    * Applies new string or updates existing string value to the
    * map with the same name.
    *
    * @param name property name for the value.
    * @param value String value to be stored.
    */
    void putString(String name, String value) {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 1318)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (this) {
            values.put(name, value);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
