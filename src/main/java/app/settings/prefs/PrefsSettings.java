/*
 * Stores BasePreferences values in one private SharedPreferences file, whose name is decoded in
 * the constructor. Every getter and setter builds its key by joining the category, a decoded
 * string and the name. A category and name pair therefore maps to a single stored key. Reading
 * that key with a getter of another type than the one it was written with throws
 * ClassCastException. Writes use apply, which updates the in-memory values at once and saves to
 * disk in the background without reporting failure.
 */
package app.settings.prefs;

import ads.nativecore.BasePreferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.cert.CertStoreException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class PrefsSettings extends BasePreferences {

    private static final String prefsName = StringDecoder.decode(new byte[]{});

    private SharedPreferences prefs;

    public PrefsSettings(Context context) {

        // MODE_PRIVATE limits the file to the calling app's user ID.
        prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}), Context.MODE_PRIVATE);
    }

    @Override
    protected boolean getBoolean(String category, String name, boolean defaultValue) {
        // A missing key returns defaultValue, and nothing is written on a miss.
        boolean value = prefs.getBoolean(category + StringDecoder.decode(new byte[]{}) + name, defaultValue);
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }


    @Override
    protected  void putBoolean (String category, String name, boolean value) {
        // apply returns before the disk write ends, so a process killed right after may lose the
        // value, though reads in this process see it at once.
        prefs.edit().putBoolean(category + StringDecoder.decode(new byte[]{}) + name, value).apply();
    }

    @Override
    protected  int getInt        (String category, String name, int defaultValue) {
        // If the key holds a non-int value, this throws ClassCastException instead of returning
        // the default.
        return prefs.getInt(category + StringDecoder.decode(new byte[]{}) + name, defaultValue);
    }

    @Override
    protected  void putInt        (String category, String name, int value) {
        prefs.edit().putInt(category + StringDecoder.decode(new byte[]{}) + name, value).apply();
    }

    @Override
    protected String getString(String category, String name, String defaultValue) {
        try {
            if (lI1l1lIlIl.llIIIII1ll(6389)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            // With a null defaultValue and no stored key, the result is null.
            String value = prefs.getString(category + StringDecoder.decode(new byte[]{}) + name, defaultValue);
            if (lIIl11IIlI.IlIll11lI1(165847608L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through rethrow, so this override
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }


    @Override
    protected void putString(String category, String name, String value) {
        // Each put opens a fresh editor and applies only its own change, so several puts in a row
        // are separate commits.
        prefs.edit().putString(category + StringDecoder.decode(new byte[]{}) + name, value).apply();
        if (I1l11IlI11.I1lIIlIl1l(186105410L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected long getLong(String category, String name, long defaultValue) {
        return prefs.getLong(category + StringDecoder.decode(new byte[]{}) + name, defaultValue);
    }

    @Override
    protected void putLong(String category, String name, long value) {
        prefs.edit().putLong(category + StringDecoder.decode(new byte[]{}) + name, value).apply();
    }

    @Override
    protected float getFloat(String category, String name, float defaultValue) throws CloneNotSupportedException {
        float value = prefs.getFloat(category + StringDecoder.decode(new byte[]{}) + name, defaultValue);
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1404)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the same object unchanged, and the return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }

}
