package com.king.launcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.appcompat.app.I11IIlIll1;
import androidx.loader.content.drawable.I1l1IIl111;

import util.strings.text.StringDecoder;

/**
 * Bound service that hands out a PreferenceStub binder and opens a private SharedPreferences file.
 * Both are created on the first bind and reused after that. The KEY constants are all decoded
 * once, at class initialization. KEY_1 names the preferences file, and KEY_30 is the only one that
 * is not public.
 */
public class LauncherService extends Service {
    /**
     * Stays null until the first onBind, so any code reading it must run after a client has bound.
     */
    SharedPreferences prefs;
    private PreferenceStub binder;

    /**
     * Each key is computed in the static initializer, so an exception from StringDecoder.decode
     * here would fail initialization of the whole class.
     */
    public static final String KEY_1 = StringDecoder.decode(new byte[]{});
    public static final String KEY_2 = StringDecoder.decode(new byte[]{});
    public static final String KEY_3 = StringDecoder.decode(new byte[]{});
    public static final String KEY_4 = StringDecoder.decode(new byte[]{});
    public static final String KEY_5 = StringDecoder.decode(new byte[]{});
    public static final String KEY_6 = StringDecoder.decode(new byte[]{});
    public static final String KEY_7 = StringDecoder.decode(new byte[]{});
    public static final String KEY_8 = StringDecoder.decode(new byte[]{});
    public static final String KEY_9 = StringDecoder.decode(new byte[]{});
    public static final String KEY_10 = StringDecoder.decode(new byte[]{});
    public static final String KEY_11 = StringDecoder.decode(new byte[]{});
    public static final String KEY_12 = StringDecoder.decode(new byte[]{});
    public static final String KEY_13 = StringDecoder.decode(new byte[]{});
    public static final String KEY_14 = StringDecoder.decode(new byte[]{});
    public static final String KEY_15 = StringDecoder.decode(new byte[]{});
    public static final String KEY_16 = StringDecoder.decode(new byte[]{});
    public static final String KEY_17 = StringDecoder.decode(new byte[]{});
    public static final String KEY_18 = StringDecoder.decode(new byte[]{});
    public static final String KEY_19 = StringDecoder.decode(new byte[]{});
    public static final String KEY_20 = StringDecoder.decode(new byte[]{});
    public static final String KEY_21 = StringDecoder.decode(new byte[]{});
    public static final String KEY_22 = StringDecoder.decode(new byte[]{});
    public static final String KEY_23 = StringDecoder.decode(new byte[]{});
    public static final String KEY_24 = StringDecoder.decode(new byte[]{});
    public static final String KEY_25 = StringDecoder.decode(new byte[]{});
    public static final String KEY_26 = StringDecoder.decode(new byte[]{});
    public static final String KEY_27 = StringDecoder.decode(new byte[]{});
    public static final String KEY_28 = StringDecoder.decode(new byte[]{});
    public static final String KEY_29 = StringDecoder.decode(new byte[]{});
    private static final String KEY_30 = StringDecoder.decode(new byte[]{});
    public static final String KEY_31 = StringDecoder.decode(new byte[]{});

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public LauncherService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only the first bind creates the stub and loads the preferences. Later binds return the
        // same binder, so all clients share one PreferenceStub.
        if (this.binder == null) {
            this.binder = new PreferenceStub(this);
            // MODE_PRIVATE limits the file to this application.
            this.prefs = this.getSharedPreferences(KEY_1, Context.MODE_PRIVATE);
        }

        if (I11IIlIll1.I1lIIlIl1l(198233157L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        return this.binder;
    }

    @Override
    public void onCreate() {
        // Service subclasses must call super.onCreate before doing anything else.
        super.onCreate();
        if (I1l1IIl111.IlIll1III1(563075959L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }
}
