/*
 * Stores one Context in a static field shared across the process. getAppContext returns null until
 * setAppContext has been called, and each later call replaces the stored value.
 */
package ads.nativecore;

import android.content.Context;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

/**
 * Holds a static application-wide context.
 */
public class AppContextHolder {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (I11I1I1lI1.I111l1l1l1(220797493L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        appContext = context;
    }
}
