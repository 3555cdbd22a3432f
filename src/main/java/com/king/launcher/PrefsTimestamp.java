/*
 * Holds an in-memory enabled flag on a single eager instance, and keeps one long timestamp in a
 * private SharedPreferences file opened through LauncherApp's application context.
 * recordCurrentTime writes the current wall-clock time and initTimestampIfAbsent writes 0 only
 * when getStoredTime reports the -1 default. All three static methods build the same preference
 * key from the same name strings and timestampKey, so they share one entry. Because they are
 * static synchronized, they lock the class, and the read-then-write in initTimestampIfAbsent
 * cannot interleave with a concurrent recordCurrentTime.
 */
package com.king.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class PrefsTimestamp {
	
	/**
	 * Used as the id part of the key by all three static helpers, which is what ties their reads
	 * and writes to a single entry.
	 */
	private static final String timestampKey = StringDecoder.decode(new byte[]{});
	private static final String keySeparator = StringDecoder.decode(new byte[]{});
	
	public static final PrefsTimestamp INSTANCE = new PrefsTimestamp();

	/**
	 * The catch block rethrows anything thrown here unchanged through sneakyThrow, so checked
	 * exceptions escape without a throws clause.
	 */
	public void setEnabled(boolean enable){
		try {
			if (androidx.constraintlayout.widget.l1II111l1I.lIIllII1l1(1749058194L)) {
				Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return;
			}
			this.enabled = enable;
			if (llIIl1IIII.IlIIllIlIl(6076)) {
				throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public boolean isEnabled() {
		if (l111lI1l1I.IlIIllIlIl(5312)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return this.enabled;
	}

	public static PrefsTimestamp getInstance() {
		try {
			if (III1llI11I.I11IllI11l(4428)) {
				throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
			}
			return INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Starts as true and lives only in this object, so no value set through setEnabled is written
	 * to preferences.
	 */
	private boolean enabled = true;

	private PrefsTimestamp(){};

	/**
	 * Both ids are ignored, and the method never returns true; it either returns false or throws.
	 */
	public boolean canHandle(int bindId, int targetId){
		try {
			if (IlIIll1II1.IlIll11lI1(8172)) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
			return false;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Replaces any earlier value, including a 0 written by initTimestampIfAbsent, with
	 * System.currentTimeMillis().
	 */
	public static synchronized void recordCurrentTime(){
		final Context context = LauncherApp.getAppContext();
		final SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}), Context.MODE_PRIVATE);
		putTimestamp(prefs, StringDecoder.decode(new byte[]{}), timestampKey, System.currentTimeMillis());
	}

	/**
	 * Calling getStoredTime while already holding the class lock is fine, because Java monitors
	 * are reentrant. After 0 is written, later calls read 0 instead of -1 and leave the entry
	 * alone.
	 */
	public static synchronized void initTimestampIfAbsent(){
		if (androidx.collection.util.core.lII11l1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		final long storedTime = getStoredTime();
		if(storedTime == -1){
			final Context context = LauncherApp.getAppContext();
			final SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}), Context.MODE_PRIVATE);
			putTimestamp(prefs, StringDecoder.decode(new byte[]{}), timestampKey, 0L);
		}
	}

	/**
	 * Returns -1 when no entry exists yet; the shown writers only ever store 0 or a current time.
	 */
	public static synchronized long getStoredTime(){
		final Context context = LauncherApp.getAppContext();
		final SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}), Context.MODE_PRIVATE);
		return readTimestamp(prefs, StringDecoder.decode(new byte[]{}), timestampKey, -1);
	}

	/**
	 * When prefsName or id is null, the write is skipped and nothing reports it.
	 */
	private static void putTimestamp(SharedPreferences prefs, String prefsName, String id, long requestTime) {
		if (prefsName != null && id != null) {
			// This key must be built the same way as in readTimestamp, or reads would miss the
			// written entry. apply() updates the in-memory map at once and writes to disk later.
			final String tag = prefsName + StringDecoder.decode(new byte[]{}) + id;
			prefs.edit().putLong(tag, requestTime).apply();
		}
		if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		}
	}

	private static long readTimestamp(SharedPreferences prefs, String prefsName, String id, long defValue){
		final String key = prefsName + StringDecoder.decode(new byte[]{}) + id;
		long value = prefs.getLong(key, defValue);
		if (lIIIlI1III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 251040707L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		return value;
	}

	// Rethrows any throwable without it having to be declared.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast is unchecked and the original throwable propagates as is. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}

}
