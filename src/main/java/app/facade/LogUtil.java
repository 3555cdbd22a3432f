/*
 * Holds a process-wide initialized flag that init sets. checkEnabled returns false, after logging
 * a verbose message, when lI1l1lIIIl.I1lIIlIl1l reports true, and returns true otherwise.
 */
package app.facade;

import android.util.Log;

import androidx.core.widget.lI1l1lIIIl;

import util.strings.text.StringDecoder;

public class LogUtil {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    public static boolean checkEnabled() {
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4798)) {
             Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return true;
    }
    /**
     * volatile, so a value set by init on one thread is seen by isInitialized on another; nothing
     * here resets it to false.
     */
    private static volatile boolean initialized;

    public static void init() {
        initialized = true;
    }

    /** True once {@link #init()} ran (UsageTracker inits it when it starts). */
    public static boolean isInitialized() {
        return initialized;
    }
}
