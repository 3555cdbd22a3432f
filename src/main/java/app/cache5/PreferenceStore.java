/*
 * Wraps a shared KvStore with group-scoped typed preferences. Every access builds a composite key
 * from the group, a separator decoded by StringDecoder and the key, then calls the matching
 * KvStore getter or setter. Two-argument overloads fill in DEFAULT_GROUP. Writes and removals skip
 * the call when group or key is null, while getters pass both straight into the concatenation.
 * Many methods also consult static check helpers before or after the store call and throw or log
 * when one returns true. @SneakyThrows lets several of them raise checked exceptions they do not
 * declare.
 */
package app.cache5;

import android.util.Log;

import androidx.appcompat.app.AppCompatCheckA;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.appcompat.app.AppCompatCheckC;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.arch.core.internal.ArchLiveDataCheckB;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.collection.util.core.CollectionUtilCheckB;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheckD;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import java.io.InvalidClassException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardB;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class PreferenceStore {

    /**
     * Created lazily by getInstance and then kept; the private constructor means no other code in
     * the process can build a second instance.
     */
    private static PreferenceStore instance;

    public static final String FILE_NAME = StringDecoder.decode(new byte[]{});

    /**
     * Group used by every two-argument overload, so a value written without a group is stored
     * under this prefix and read back from it.
     */
    public static final String DEFAULT_GROUP = StringDecoder.decode(new byte[]{});

    /**
     * Backing store, fetched once in the constructor from KvStore.getInstance; every read, write,
     * remove and contains call goes through it.
     */
    private KvStore store;

    private PreferenceStore() {
        store = KvStore.getInstance();
    }

    public static PreferenceStore getInstance() {
        // The null check and creation run while holding the class lock, so two threads racing on
        // the first call cannot each build an instance.
        synchronized(PreferenceStore.class) {
            if (instance == null) {
                instance = new PreferenceStore();
            }
        }
        return instance;
    }

    /**
     * The stored key is group, then the decoded separator, then key; for group "a" and key "b" the
     * store sees "a" + separator + "b". No null check is made, so Java concatenation turns a null
     * group or key into the text "null".
     */
    public String getString(String group, String key, String defValue) {
        return store.getString(group + StringDecoder.decode(new byte[]{}) + key, defValue);
    }

    public String getString(String key, String defValue) {
        return getString(DEFAULT_GROUP, key, defValue);
    }

    @SneakyThrows
    public void putString(String group, String key, String value) {
        // Delegates with openThread false; the stamp check runs only after the write, so a thrown
        // UnknownHostException leaves the value stored.
        putString(group, key, value, false);
        if (LoaderDrawableCheckA.isStampSet(1652252911L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void putString(String group, String key, String value, boolean openThread) {
        // A null group or key makes this a silent no-op instead of writing under a key that
        // contains the text "null".
        if (group != null && key != null) {
            store.putString(group + StringDecoder.decode(new byte[]{}) + key, value);
        }
    }

    public void putString(String key, String value) {
        putString(DEFAULT_GROUP, key, value);
    }

    @SneakyThrows
    public int getInt(String group, String key, int defValue) {
        // A match here throws TimeoutException before the store is read; the code check after the
        // read can still throw after a successful lookup, discarding the value.
        if (AppCompatCheckC.matchesName(StringDecoder.decode(new byte[]{}))) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        int value = store.getInt(group + StringDecoder.decode(new byte[]{}) + key, defValue);
        if (TemporalGuardA.isCodeSet(681)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public int getInt(String key, int defValue) {
        return getInt(DEFAULT_GROUP, key, defValue);
    }

    @SneakyThrows
    public void putInt(String group, String key, int value) {
        // A match here throws before anything is written; the CoreWidgetCheckA check after the
        // delegate throws only once the value is already stored.
        if (AppCompatCheckC.matchesCode(StringDecoder.decode(new byte[]{}), 5682)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        putInt(group, key, value, false);
        if (CoreWidgetCheckA.isStampSet(270969477L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void putInt(String group, String key, int value, boolean openThread) {
        if (group != null && key != null) {
            store.putInt(group + StringDecoder.decode(new byte[]{}) + key, value);
        }
    }

    public void putInt(String key, int value) {
        putInt(DEFAULT_GROUP, key, value);
        // This check only logs, so this overload never throws from it.
        if (AppCompatCheckA.isStampSet(176660140L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public long getLong(String group, String key, long defValue) {
        // A match throws before the read, so the caller gets neither the stored value nor
        // defValue.
        if (AppCompatThemeCheck.matchesName(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return store.getLong(group + StringDecoder.decode(new byte[]{}) + key, defValue);
    }

    public long getLong(String key, long defValue) {
        long value = getLong(DEFAULT_GROUP, key, defValue);
        // Unlike the three-argument form, the check here runs after the read, so a
        // BootstrapMethodError discards a value that was already fetched.
        if (LoaderDrawableCheckG.matchesStamp(StringDecoder.decode(new byte[]{}), 508605718L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void putLong(String group, String key, long value) {
        if (group != null && key != null) {
            store.putLong(group + StringDecoder.decode(new byte[]{}) + key, value);
        }
    }

    public void putLong(String key, long value) {
        putLong(DEFAULT_GROUP, key, value);
    }

    public float getFloat(String group, String key, float defValue) throws TimeoutException {
        // When matchesPair returns true, the method logs and returns 0.0f, ignoring defValue; with
        // defValue 1.5f the caller gets 0.0f, not 1.5f.
        if (AppCompatCheckB.matchesPair(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0.0f;
        } else {
            return store.getFloat(group + StringDecoder.decode(new byte[]{}) + key, defValue);
        }
    }

    public void putFloat(String group, String key, float value) throws CloneNotSupportedException {
        // Throws before any write; the CloneNotSupportedException check at the end fires only
        // after the value has been stored.
        if (TemporalGuardB.isCodeSet(2218)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        if (group != null && key != null) {
            store.putFloat(group + StringDecoder.decode(new byte[]{}) + key, value);
        }
        if (AppCompatThemeCheck.matchesCode(StringDecoder.decode(new byte[]{}), 7332)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean getBoolean(String group, String key, boolean defValue) {
        if (CoreWidgetCheckB.matchesName(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return store.getBoolean(group + StringDecoder.decode(new byte[]{}) + key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getBoolean(DEFAULT_GROUP, key, defValue);
    }

    @SneakyThrows
    public void putBoolean(String group, String key, boolean value) {
        // A match stops the write before delegating; otherwise a ClassNotFoundException from the
        // delegate's own check escapes through @SneakyThrows.
        if (CollectionUtilCheckB.isCodeSet(7838)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(group, key, value, false);
    }

    public void putBoolean(String group, String key, boolean value, boolean openThread) throws ClassNotFoundException {
        // The check runs before the null test, so it can throw even when the write would have been
        // skipped.
        if (ConstraintLayoutCheck.matchesStamp(StringDecoder.decode(new byte[]{}), 921182847L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (group != null && key != null) {
            store.putBoolean(group + StringDecoder.decode(new byte[]{}) + key, value);
        }
    }

    public void putBoolean(String key, boolean value) {
        putBoolean(DEFAULT_GROUP, key, value);
        // Runs after the write, so an IllegalAccessError here leaves the value stored.
        if (ArchLiveDataCheck.matchesCode(StringDecoder.decode(new byte[]{}), 1279)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    public void remove(String group, String key) {
        if (AppCompatCheckC.matchesStamp(StringDecoder.decode(new byte[]{}), 736946277L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // The StreamCorruptedException check after this call can fire only once the entry has
        // already been removed.
        remove(group, key, false);
        if (ArchLiveDataCheckB.isStampSet(1522300435L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void remove(String group, String key, boolean openThread) throws CertStoreException {
        if (group != null && key != null) {
            store.remove(group + StringDecoder.decode(new byte[]{}) + key);
        }
    }

    @SneakyThrows
    public boolean contains(String group, String key) {
        if (ConstraintLayoutCheckD.matchesStamp(StringDecoder.decode(new byte[]{}), 221352470L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        // The store is asked only when both group and key are non-null; with either one null the
        // result is false, unless the CollectionUtilCheck code check below throws first.
        if (group != null && key != null) {
            boolean found = store.contains(group + StringDecoder.decode(new byte[]{}) + key);
            if (LogHelper.isStampSet(432327345L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
            return found;
        }
        if (CollectionUtilCheck.isCodeSet(794)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
}
