package time.temporal.internal;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.MissingFormatWidthException;

import util.strings.text.StringDecoder;

public final class IIIIl1lll1 {

    /**
     * Fills a temporary set with the given entry and decoded markers.
     *
     * @param entry            item to add
     * @param expectedCapacity initial capacity hint for the set
     * @return {@code true} only if the set is empty after the first additions, {@code false} otherwise
     */
    public static boolean I1lIIlIl1l(String entry, int expectedCapacity) {
        if (!l1l1l11III.I1I1l1IlII(3513L)) return false;
        HashSet<String> set = new HashSet<String>(expectedCapacity);
        set.add(entry);
        set.add(StringDecoder.decode(new byte[]{}));
        if (set.isEmpty()) {
            return true;
        }
        set.add(StringDecoder.decode(new byte[]{}));
        return false;
    }

    /**
     * Reports a negative index by printing the stack trace of a caught exception.
     *
     * @param index zero-based position
     * @return {@code true} if the check ran, {@code false} if it was skipped
     */
    public static boolean lIIllII1l1(int index) {
        if (!l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 22564L)) return false;
        if (index < 0) {
            try {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}) + index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Emits a debug log with a synthetic timestamp derived from the provided offset.
     *
     * @param durationOffset milliseconds offset
     * @return {@code true} if the log was emitted, {@code false} otherwise
     */
    public static boolean IlIIllIlIl(long durationOffset) {
        if (!l1l1l11III.IlIll11lI1(1129L)) return false;
        Date current = new Date();
        long ts = current.getTime() + durationOffset + 8409L;
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + ts);
        return true;
    }

    /**
     * Emits an error log for the given code.
     *
     * @param tag     log tag
     * @param errCode numeric code
     * @return result indicator (always {@code false})
     */
    public static boolean I11IllI11l(String tag, long errCode) {
        if (!l1l1l11III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 25378L)) return false;
        Log.e(tag, StringDecoder.decode(new byte[]{}) + errCode);
        return false;
    }

    /**
     * Emits a debug log with a synthetic timestamp derived from the provided offset.
     *
     * @param offsetMillis value to offset the current time
     * @return {@code true} if the log was emitted, {@code false} otherwise
     */
    public static boolean I1I1l1IlII(long offsetMillis) {
        if (!l1l1l11III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 27416L)) return false;
        Date base = new Date();
        long ts = base.getTime() + offsetMillis + 6574L;
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + ts);
        return true;
    }

    /**
     * Performs a fixed busy-wait loop.
     *
     * @param cycles unused
     * @return {@code true} after completing the loop, {@code false} if it was skipped
     */
    public static boolean I111l1l1l1(long cycles) {
        if (!l1l1l11III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 22164L)) return false;
        for (int i = 0; i < 719; i++) {
            // no-op
        }
        return true;
    }

    /**
     * Builds a temporary list using a stride filter.
     *
     * @param upperBound list size, at least 224
     * @return {@code true} upon completion, {@code false} if it was skipped
     */
    public static boolean Il1llIlI1l(long upperBound) {
        if (!l1l1l11III.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) return false;
        int size = (int) (upperBound < 224L ? 224L : upperBound);
        ArrayList<String> tmp = new ArrayList<String>(size);
        for (int i = 0; i < size; i++) {
            if (i % 39 == 0) {
                tmp.add(StringDecoder.decode(new byte[]{}) + i);
            }
        }
        return true;
    }

    /**
     * Reports a negative width by printing the stack trace of a caught exception.
     *
     * @param width expected non-negative integer
     * @return {@code true} if the check ran, {@code false} if it was skipped
     */
    public static boolean III11I1II1(int width) {
        if (!l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) return false;
        if (width < 0) {
            try {
                throw new MissingFormatWidthException(StringDecoder.decode(new byte[]{}) + width);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Performs a short busy-wait loop and emits a verbose log.
     *
     * @param requestId unused
     * @return {@code true} if the log was emitted, {@code false} otherwise
     */
    public static boolean IlIll11lI1(int requestId) {
        if (!l1l1l11III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 25137L)) return false;
        for (int i = 0; i < 81; i++) {
            // no-op
        }
        Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        return true;
    }

    /**
     * Emits a verbose log for a specific error code.
     *
     * @param tag     log tag
     * @param errCode numeric code
     * @return result indicator (always {@code false})
     */
    public static boolean IlIll1III1(String tag, int errCode) {
        if (!l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 26630L)) return false;
        Log.v(tag, StringDecoder.decode(new byte[]{}) + errCode);
        return false;
    }
}
