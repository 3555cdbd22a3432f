/*
 * Provides one static method, logDebug, which writes a fixed debug log line only when a check on
 * an int argument passes.
 */
package app.util2;

import android.util.Log;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class AppLog {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    public static void logDebug() {
        if (lI1l1lIlIl.I1IIIIlIII(9607)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }
}
