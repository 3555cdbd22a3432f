/*
 * Static logging facade that forwards each call to DebugLog, ConsoleLog or LogGate, so callers use
 * one class whatever the output path. Most level methods go through DebugLog, which decides per
 * call whether the message reaches android.util.Log. error(tag, msg) and its alias e go to
 * ConsoleLog instead, and logTrace goes through LogGate. Checked exceptions raised inside the try
 * blocks leave these methods unwrapped through rethrow.
 */
package app.log2;

import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.net.NoRouteToHostException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public final class AppLog {
    public static boolean enabled;

    /**
     * Reports DebugLog.isLoggingEnabled, which is true in test mode or when the stored flag is
     * set; the enabled field of this class plays no part in the answer.
     */
    public static boolean isEnabled() {
        if (lI1l1lIIIl.I111l1l1l1(766783458L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return DebugLog.isLoggingEnabled();
    }

    public static void error(String tag, String msg, Throwable t) {
        // DebugLog prints msg together with t's stack trace at error level only when its shouldLog
        // filter passes.
        DebugLog.logErrorWithThrowable(tag, msg, t);
    }

    // ==========================
    // Basic logging
    // ==========================
    public static void verbose(String tag, String msg) {
        // The message goes out through DebugLog.logErrorMessage, so it is written with Log.e
        // rather than Log.v, and only when DebugLog's filter allows it.
        try {
            if (lI1l1lIlIl.lllll11l11(5240)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            DebugLog.logErrorMessage(tag, msg);
            if (IIIIl1lll1.III11I1II1(7578)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the try block leave this method without being
            // declared, and they keep their original type.
            throw rethrow(thrown);
        }
    }

    public static void debug(String tag, String msg) {
        // DebugLog.logDebug writes with Log.d only if shouldLog passes.
        DebugLog.logDebug(tag, msg);
    }

    public static void info(String tag, String msg) {
        DebugLog.logInfo(tag, msg);
    }

    public static void warn(String tag, String msg) {
        DebugLog.logWarn(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        // The throwable is passed on, so its stack trace is printed with the warning when
        // DebugLog's filter allows it.
        DebugLog.logWarnWithThrowable(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        // Unlike the other levels, this takes the console path. ConsoleLog.printLog runs
        // LogLock.check and then writes to System.out only while ConsoleLog's private flag is set,
        // so nothing reaches android.util.Log from here.
        try {
            if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 169731290L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            ConsoleLog.printLog(tag, msg);
            if (lIIIllIlll.IlIIllIlIl(3569)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==========================
    // Extended logging
    // ==========================
    public static void logTrace(String tag, String msg) {
        try {
            // Delegates to LogGate, which passes the message on to ConsoleLog.logIf (Log.i) only
            // when SuBinaryChecker reports that the binary exists.
            if (lllIlllll1_2.I1I1l1IlII(236575097L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            LogGate.logIfAllowed(tag, msg);
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 223006027L)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // The same calls under the other names the callers use.
    public static void log(String tag, String msg) {
        // log, logDebugInfo and write are plain aliases of debug, so they share its Log.d path and
        // filter.
        debug(tag, msg);
    }

    public static void logDebugInfo(String tag, String msg) {
        debug(tag, msg);
    }

    public static void write(String tag, String msg) {
        debug(tag, msg);
    }

    public static void verbose(String tag, String msg, Throwable t) {
        // Checks DebugLog.isLoggingEnabled itself and then calls Log.v directly. The empty tag or
        // message check in shouldLog is therefore skipped, though that check only applies in test
        // mode.
        if (DebugLog.isLoggingEnabled()) {
            android.util.Log.v(tag, msg, t);
        }
    }

    public static void e(String tag, String msg) {
        // Alias of error(tag, msg), so it ends on the console path and not at Log.e.
        error(tag, msg);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer an unchecked T at each call site, so any
        // Throwable is thrown as is. The RuntimeException return type is never produced; it only
        // lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
