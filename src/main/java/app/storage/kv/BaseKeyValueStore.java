/*
 * Implements the KeyValueStore reads and writes by passing each call to one MMKV instance that a
 * subclass supplies through createStore. Many methods consult a check on an odd-named helper,
 * before or after the store call, and throw or return early when it is true. Where the check
 * follows the call, the read or write has already happened when the throw occurs. getLong and
 * putBoolean catch every Throwable and rethrow it through sneakyThrow, so checked exceptions leave
 * methods that do not declare them.
 */
package app.storage.kv;

import data.prefs.api.KeyValueStore;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIll11Illl;

import com.tencent.mmkv.MMKV;

import java.io.CharConversionException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public abstract class BaseKeyValueStore implements KeyValueStore {

    protected final MMKV store;

    public BaseKeyValueStore() {
        // createStore runs inside the base constructor, before any subclass field initializers
        // run, so an override must not rely on its own instance fields.
        this.store = createStore();
    }

    protected abstract MMKV createStore();

    @Override
    public long getLong(String key, long defaultValue) {
        try {
            if (I1I11II1lI.IlIll1III1(168577871L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return store.getLong(key, defaultValue);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Putting throw before the call tells the compiler
            // the branch ends here, and lets the guard's InstantiationException escape getLong
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (lI1l1lIlIl.llIIIII1ll(2397)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            // Returns false rather than defaultValue when the check holds, so callers get false
            // even for a key stored as true.
            return false;
        }
        return store.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        int value = store.getInt(key, defaultValue);
        // The value is read before the check, so the read still happens when an
        // UnsatisfiedLinkError follows.
        if (I11IIlIll1.I1lIIlIl1l(246646352L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    @Override
    public float getFloat(String key, float defaultValue) throws InstantiationException {
        float value = store.getFloat(key, defaultValue);
        if (I1I11II1lI.I1I1l1IlII(165582551L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(1627820336L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            store.putBoolean(key, value);
            // By this point the write has been applied, so a caller seeing this exception cannot
            // assume the value was left unstored.
            if (lII1ll1lIl.Il1llIlI1l(424717049L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void putLong(String key, long value) {
        store.putLong(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        if (lII11l1Il1.I111l1l1l1(1602640221L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        store.putInt(key, value);
    }

    @Override
    public void putString(String key, String value) {
        if (l111lI1l1I.I1lIIlIl1l(432009223L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        store.putString(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        store.putFloat(key, value);
        // As in putBoolean, the float is already stored when this error is thrown.
        if (lIll11Illl.III11I1II1(6756)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void remove(String key) throws UnrecoverableKeyException {
        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 393147679L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        store.remove(key);
    }

    @Override
    public boolean containsKey(String key) throws CharConversionException {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 164515374L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return store.containsKey(key);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. T is
        // inferred as RuntimeException at the call sites, which is why callers need no throws
        // clause.
        throw (T) thrown;
    }
}
