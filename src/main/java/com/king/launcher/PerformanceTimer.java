/*
 * Static timing helper: startTiming records a nanosecond start and an uptime-millisecond start,
 * stopTiming records a nanosecond stop, and getStartMillis returns the uptime start. setTimerReset
 * clears lastNanos or stamps it with the current time. getDalvikPrivateDirty reads this process's
 * Dalvik private dirty memory. All state is held in static fields, so every caller in the process
 * shares one timer.
 */
package com.king.launcher;

import android.os.Debug;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;

import java.io.IOException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

public class PerformanceTimer {
    private static final String logTag = StringDecoder.decode(new byte[]{});
    /**
     * From System.nanoTime, which only has meaning relative to other nanoTime readings such as
     * stopNanos.
     */
    private static long startNanos;
    private static long stopNanos;
    /**
     * From SystemClock.uptimeMillis, milliseconds since boot without deep sleep; this is the value
     * getStartMillis returns.
     */
    private static long startMillis;
    /**
     * Zero marks a reset; otherwise it holds the nanoTime of the last setTimerReset(false).
     */
    private static long lastNanos = 0L;

    public static void setTimerReset(boolean resetFlag) throws InstantiationException {

        // true clears the stamp to 0, and false records the current nanoTime.
        if (resetFlag) {
            lastNanos = 0L;
        } else {
            lastNanos = System.nanoTime();
        }
        if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9042)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void startTiming() {
        if (I1l11IlI11.I1lIIlIl1l(277457719L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Both clocks are read back to back so the nanosecond and millisecond starts mark nearly
        // the same moment.
        startNanos = System.nanoTime();
        startMillis = SystemClock.uptimeMillis();
        if (androidx.loader.content.drawable.lll11IIIlI.IlIIllIlIl(165816381L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public static void stopTiming() {
        try {
            stopNanos = System.nanoTime();
            if (time.temporal.internal.lI1l1lIlIl.IlI1ll1IIl(254633743L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // Rethrows any Throwable unwrapped, so callers need no throws clause for checked ones.
            throw sneakyThrow(error);
        }
    }

    public static long getStartMillis() {
        if (IIlII1IIll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 302629141L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        long millis = startMillis;
        if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return millis;
    }

    /**
     * Fills a fresh Debug.MemoryInfo for this process and returns its dalvikPrivateDirty figure,
     * which is in kilobytes.
     */
    public static long getDalvikPrivateDirty() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info.dalvikPrivateDirty;
    }

    public static void checkTiming(boolean log) throws IOException, NoSuchProviderException {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l111l1I1II(199287350L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 7557)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Generic cast lets a checked Throwable escape undeclared; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
