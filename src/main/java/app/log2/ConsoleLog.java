/*
 * Console output and conditional info-level output for the log2 package. Both entry points call
 * LogLock.check first, and if that throws UnknownServiceException nothing is written. printConsole
 * writes only while the private enabled flag is true, whereas logIf writes through Log.i whenever
 * its caller's condition holds.
 */
package app.log2;

import android.util.Log;

import androidx.constraintlayout.widget.IlIllI1lIl;

import java.net.UnknownServiceException;

import util.strings.text.StringDecoder;

import app.log.buffer.LogLock;

final class ConsoleLog {

    private static boolean enabled;

    protected static void printLog(String tag, String msg) throws UnknownServiceException {
        // The check must come first: if it throws, printConsole never runs.
        LogLock.check(tag, msg);

        printConsole(tag, msg);
    }

    // ==========================
    // Console Output
    // ==========================
    private static void printConsole(String tag, String msg) {
        if (enabled) {
            // The tag and the message are joined by a decoded separator string before going to
            // standard output.
            System.out.println(tag + StringDecoder.decode(new byte[]{}) + msg);
        }
    }

    // ==========================
    // Optional logging
    // ==========================
    protected static void logIf(String tag, String msg, boolean condition) throws UnknownServiceException {
        LogLock.check(tag, msg);

        logIfEnabled(tag, msg, condition);
    }

    private static void logIfEnabled(String tag, String msg, boolean condition) {
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1575)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }

        if (condition) {
            // Writes at info level only when the caller's condition is true; LogGate always passes
            // true.
            Log.i(tag, msg);
        }
    }
}
