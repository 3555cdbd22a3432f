/*
 * Bound service that hands out a PrefsBinderStub built from this service and opens a private
 * SharedPreferences file whose name is decoded once when the class loads. Both are created on the
 * first bind and reused for every later bind, so prefs stays null until some client binds.
 */
package app.ads.loader2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.appcompat.app.IIIIlIll1l;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public class ThemeSettingsService extends Service
{
    private static final String PREFS_NAME;
    private PrefsBinderStub binder;
    SharedPreferences prefs;
    
    static {
        PREFS_NAME = StringDecoder.decode(new byte[]{});
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }
    
    @Override
    public IBinder onBind(final Intent intent) {
        // A null binder marks the first bind; prefs is opened after the stub is constructed, so
        // prefs is still null while the PrefsBinderStub constructor runs.
        if (this.binder == null) {
            this.binder = new PrefsBinderStub(this);
            this.prefs = this.getSharedPreferences(ThemeSettingsService.PREFS_NAME, Context.MODE_PRIVATE);
        }
        return this.binder;
    }
}
