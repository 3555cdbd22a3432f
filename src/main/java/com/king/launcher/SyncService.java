/*
 * Bound service that hands clients a BooleanPrefReader as its binder. The binder and the service's
 * private SharedPreferences are both created on the first onBind, and every later bind reuses the
 * same binder. Until a client binds, prefs stays null. Checked exceptions leave onBind through
 * rethrow$ unwrapped.
 */
package com.king.launcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

public class SyncService extends Service {
    private static final String PREFS_NAME = StringDecoder.decode(new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{});
    private BooleanPrefReader binder;
    SharedPreferences prefs;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        try {
            if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 235216560L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Both fields are set in this one branch on the first bind, so later binds skip it and
            // return the existing binder.
            if (this.binder == null) {
                this.binder = new BooleanPrefReader(this);
                // MODE_PRIVATE limits the preferences file to this app.
                this.prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            }
            return this.binder;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
