/*
 * Keeps typed key-value settings in MmkvStore.INSTANCE behind one lazily created instance guarded
 * by a lock. Each generic put and get joins the instance's prefix to the caller's key, so every
 * stored key carries it, and an empty key never reaches the store. The named accessors such as
 * getLongOne and setTextTwo pass fixed private keys and defaults to the generic methods. Many
 * methods also run a static check before or after the store call and throw when it reports true,
 * so a caller can get an error even after a write has gone through.
 */
package app.prefs.store;

import app.mmkv.MmkvStore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class PrefsStore {

    /**
     * Each key is decoded once during class initialization; public keys can be passed to the
     * generic methods by other classes, while private ones only back the named accessors below.
     */
    public static final String SHARED_KEY_ONE = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_TWO = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_THREE = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_FOUR = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_FIVE = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_SIX = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_SEVEN = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_EIGHT = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_NINE = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_ONE = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_TWO = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_THREE = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_FOUR = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_FIVE = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_SIX = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_SEVEN = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_EIGHT = StringDecoder.decode(new byte[]{});
    private static final String LOCAL_KEY_NINE = StringDecoder.decode(new byte[]{});
    public static final String SHARED_KEY_TEN = StringDecoder.decode(new byte[]{});
    private static final String KEY_LONG_ONE = StringDecoder.decode(new byte[]{});
    private static final String KEY_LONG_TWO = StringDecoder.decode(new byte[]{});
    private static final String KEY_TEXT_ONE = StringDecoder.decode(new byte[]{});
    private static final String KEY_TEXT_TWO = StringDecoder.decode(new byte[]{});
    private static final String KEY_INT_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * Set by the first getInstance call that receives a non-null context, and read or written only
     * while holding lock.
     */
    private static PrefsStore instance = null;
    private static Object lock = new Object();
    // Prefix put in front of every key stored through this class
    private String keyPrefix;

    private PrefsStore(Context context) {
        // The prefix is set only here, so it reflects the package of the context used to build the
        // instance, and the same key under another package maps to a different store entry.
        this.keyPrefix = context.getPackageName() + StringDecoder.decode(new byte[]{});
    }

    /**
     * Every call takes the lock. If the first call passes a null context, instance stays null and
     * null is returned; a later call with a context then creates it. Once created, later context
     * arguments are ignored.
     */
    public static PrefsStore getInstance(Context context) throws InvalidObjectException {
        // This check runs before the lock, so it can throw InvalidObjectException even when the
        // instance already exists.
        if (I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (lock) {
            if (instance == null) {
                if (context != null) {
                    instance = new PrefsStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null value or an empty key skips the write silently. The check runs only after a real
     * write, so a thrown StackOverflowError leaves the value stored.
     */
    public void putString(String str, String str2) {
        if (!TextUtils.isEmpty(str) && str2 != null) {
            MmkvStore.INSTANCE.putString(this.keyPrefix + str, str2);
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Returns null rather than the default when the key is empty or the default is null, e.g.
     * getString("a", null) yields null without reading the store.
     */
    public String getString(String str, String str2) {
        if (TextUtils.isEmpty(str) || str2 == null) {
            return null;
        }
        String string = MmkvStore.INSTANCE.getString(this.keyPrefix + str, str2);
        // This check runs after the read, so when it throws, the value just read is lost to the
        // caller.
        if (lIIlI1ll1I.IlIIllIlIl(169976993L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return string;
    }

    /**
     * Unlike putString, the check sits only on the empty-key path, so a write with a valid key
     * never throws here.
     */
    public void putLong(String str, long j2) {
        if (!TextUtils.isEmpty(str)) {
            MmkvStore.INSTANCE.putLong(this.keyPrefix + str, j2);
        } else {
            if (I1I11II1lI.III11I1II1(219176406L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public long getLong(String str, long j2) {
        // When this check is true the method logs and returns 0 whatever default was given, e.g.
        // getLong(k, 7) then gives 0 instead of 7 or the stored value.
        if (IIlII1IIll.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1989)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0L;
        } else if (TextUtils.isEmpty(str)) {
            return j2;
        } else {
            return MmkvStore.INSTANCE.getLong(this.keyPrefix + str, j2);
        }
    }

    /**
     * An empty key skips the write; the check runs only after a value has actually been stored.
     */
    public void putInt(String str, int i2) {
        if (!TextUtils.isEmpty(str)) {
            MmkvStore.INSTANCE.putInt(this.keyPrefix + str, i2);
            if (l1Illll1ll.IlIIllIlIl(423797305L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public int getInt(String str, int i2) {
        // For an empty key the default comes back unless the check throws first; the store is not
        // read.
        if (TextUtils.isEmpty(str)) {
            if (III1l1Il11.I111l1l1l1(188535817L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            return i2;
        }
        return MmkvStore.INSTANCE.getInt(this.keyPrefix + str, i2);
    }

    /**
     * The check comes before the read, so a thrown exception means the store is not touched; with
     * default 0, an unset entry and a stored 0 read the same.
     */
    public long getLongOne() throws GeneralSecurityException {
        if (IIIIlIll1l.I1lIIlIl1l(6186)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        } else {
            return getLong(KEY_LONG_ONE, 0);
        }
    }

    /**
     * The value is written before the check, so a thrown InstantiationError leaves it stored.
     */
    public void setLongOne(long j2) {
        putLong(KEY_LONG_ONE, j2);
        if (lI1l1lIlII.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    public long getLongTwo() {
        long j2 = getLong(KEY_LONG_TWO, 0);
        if (I1I11II1lI.Il1llIlI1l(301747747L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return j2;
    }

    public void setLongTwo(long j2) {
        putLong(KEY_LONG_TWO, j2);
    }

    /**
     * The check runs before the read, so a CertStoreException here means nothing was read.
     */
    public String getTextOne() throws CertStoreException {
        if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 361886501L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return getString(KEY_TEXT_ONE, StringDecoder.decode(new byte[]{}));
    }

    public void setTextOne(String str) {
        putString(KEY_TEXT_ONE, str);
        if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 1476363455L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    public String getTextTwo() throws CertStoreException {
        // Passing "" rather than null as the default keeps getString from returning null early, so
        // an unset entry yields "".
        String string = getString(KEY_TEXT_TWO, "");
        if (I1l11IlI11.I1lIIlIl1l(626129257L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return string;
    }

    /**
     * putString ignores a null str, so passing null cannot clear the stored text.
     */
    public void setTextTwo(String str) throws NotActiveException {
        putString(KEY_TEXT_TWO, str);
        if (lI1l1lIlIl.IIl1lI1IIl(6758)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Yields 0 when no value is stored under the key.
     */
    public int getIntValue() {
        return getInt(KEY_INT_VALUE, 0);
    }

    public void setIntValue(int i2) throws InstantiationException {
        putInt(KEY_INT_VALUE, i2);
        if (I1lllI1l1l.I1lIIlIl1l(202471732L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
