/*
 * Wraps an MMKV store behind the KeyValueStore interface as a lazily created singleton.
 * getInstance builds the one instance. Its constructor initializes MMKV with the application
 * context and opens a multi-process store by ID; if that throws a RuntimeException, the store
 * field stays null. Before touching the store, every accessor checks isUnavailable: writes then
 * return without storing, reads return the caller's default, and contains returns false. Several
 * methods also run an external boolean check before or after the store call and throw when it
 * returns true, and the try/catch wrappers pass any such throwable on unchanged through
 * sneakyThrow.
 */
package app.cache5;

import app.storage.api.KeyValueStore;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.tencent.mmkv.MMKV;

import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class KvStore implements KeyValueStore {
    /**
     * The single shared instance. It is set once by getInstance and never replaced afterwards.
     */
    private static KvStore instance;
    /**
     * Null when MMKV setup failed in the constructor, and it is never assigned after construction,
     * so a failed setup makes this instance unavailable for the life of the process.
     */
    private MMKV store;

    private final static String storeName = StringDecoder.decode(new byte[]{});

    private boolean isUnavailable() {
        return null == store;
    }

    /**
     * Private so that getInstance is the only way to create an instance.
     */
    private KvStore() {
        try {
            // MMKV must be initialized with a context before mmkvWithID can open an instance, so
            // the order of these two calls matters.
            MMKV.initialize(LauncherApp.getAppContext());
            // Multi-process mode lets other processes of the app open the same ID and see each
            // other's writes.
            store = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}), MMKV.MULTI_PROCESS_MODE);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both saw null from each building an instance.
     */
    public static KvStore getInstance() {
        if (instance == null) {
            synchronized (KvStore.class) {
                if (instance == null) {
                    instance = new KvStore();
                }
            }
        }
        return instance;
    }

    @Override
    public void putLong(String key, long value) {
        // When the store is missing the write is dropped silently, unless the external check asks
        // for an exception instead.
        if (isUnavailable()) {
            if (lll11IIIlI.I1I1l1IlII(474)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        store.putLong(key, value);
    }

    @Override
    public long getLong(String key, long defValue) {
        // The try block lets the checked exceptions raised inside leave this method without a
        // throws clause, because sneakyThrow rethrows them as they are.
        try {
            if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            if (isUnavailable()) {
                return defValue;
            }
            // MMKV returns defValue when the key is absent, so a missing key and an unavailable
            // store look the same to the caller.
            long value = store.getLong(key, defValue);
            if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 176430091L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // does not complete normally.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        try {
            if (isUnavailable()) {
                if (lII11l1Il1.I1I1l1IlII(429271655L)) {
                    throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The value is stored before the following check runs, so an exception thrown after it
            // does not undo the write.
            store.putBoolean(key, value);
            if (lllIlllll1_2.III11I1II1(219558913L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        try {
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 260124295L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            if (isUnavailable()) {
                return defValue;
            }
            // Unlike getLong, there is no check after the read, so an available store always
            // yields the stored or default value.
            return store.getBoolean(key, defValue);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void putInt(String key, int value) {
        if (isUnavailable()) {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        store.putInt(key, value);
    }

    @Override
    public int getInt(String key, int defValue) {
        // This check runs before the availability test, so it can throw even when the store is
        // available.
        if (IIIIl1lll1.Il1llIlI1l(313231656L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        if (isUnavailable()) {
            return defValue;
        }
        return store.getInt(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        try {
            if (IIll1Illll.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            if (isUnavailable()) {
                if (lIIIlI1III.ll1lI1I1l1(324783626L)) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // The string is already persisted by the time the check after it can throw.
            store.putString(key, value);
            if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 757223389L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getString(String key, String defValue) {
        if (lIll11Illl.Il1llIlI1l(3582)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (isUnavailable()) {
            return defValue;
        }
        return store.getString(key, defValue);
    }

    @Override
    public void putFloat(String key, float value) {
        if (isUnavailable()) {
            if (IIl11lI111.I1lIIlIl1l(889097225L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // As in putBoolean, the float is written first and the check after it cannot roll the
        // write back.
        store.putFloat(key, value);
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 10182)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public float getFloat(String key, float defValue) throws TimeoutException {
        if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),
                175515854L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        if (isUnavailable()) {
            return defValue;
        }
        return store.getFloat(key, defValue);
    }

    @Override
    public void putDouble(String key, double value) {
        // This is the only write with no extra check. It uses MMKV's encode overload because the
        // store's SharedPreferences-style API has no putDouble.
        if (isUnavailable()) {
            return;
        }
        store.encode(key, value);
    }

    @Override
    public double getDouble(String key, double defValue) {
        if (I1111IlIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 7387)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        if (isUnavailable()) {
            return defValue;
        }
        // decodeDouble returns defValue when the key is absent, matching the other getters.
        return store.decodeDouble(key, defValue);
    }

    @Override
    public void remove(String key) throws CertStoreException {
        if (l1l1l11III.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                429062510L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        if (isUnavailable()) {
            return;
        }
        store.remove(key);
    }

    @Override
    public boolean contains(String key) {
        if (isUnavailable()) {
            return false;
        }
        // The lookup runs before the check. When the check is true, the method logs and returns
        // false even if the key is present.
        boolean contained = store.containsKey(key);
        if (Illl1llIIl.I1lIIlIl1l(3745)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        return contained;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable object
        // leaves with its own type and stack trace. At call sites T is inferred as
        // RuntimeException, which is why no throws clause is needed.
        throw (T) thrown;
    }
}
