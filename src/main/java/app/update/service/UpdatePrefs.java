/*
 * Holds small update-related helpers: a lazily created single instance, a read of one string from
 * private shared preferences, and a day-to-millisecond conversion. The preference read goes
 * through the context returned by AppConfig, so getContext must return a non-null context before
 * it is called. Each method can instead throw, depending on an external check.
 */
package app.update.service;

import app.loader.task.AppConfig;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.III1l1Il11;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;
import android.content.Context;

public class UpdatePrefs {
    private static UpdatePrefs instance;

    public static UpdatePrefs getInstance() {
        if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 512751557L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        } else {
            // Created on the first call and reused on every later call.
            if (instance == null) {
                instance = new UpdatePrefs();
            }

            UpdatePrefs prefs = instance;
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 10400)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            } else {
                return prefs;
            }
        }
    }

    public static String getStoredValue() throws UnknownServiceException {
        String string = AppConfig.getInstance().getContext()
                .getSharedPreferences(StringDecoder.decode(new byte[]{}), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}), null);
        if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        } else {
            return string;
        }
    }

    public static long daysToMillis(int days) {
        if (lI1l1lIlIl.I1I11IIlII(9563)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        } else {
            // The cast to long comes first so the product cannot overflow int. For example, 30
            // days gives 2,592,000,000 ms, above the int maximum of 2,147,483,647, while 1 day
            // gives 86,400,000.
            return (long) days * 24L * 60L * 60L * 1000L;
        }
    }
}
