/*
 * Static helpers that turn bytes, ints and strings into argument lists for
 * Analytics.getInstance().logEvent, with every number sent as its String.valueOf text. logByte and
 * logBytePair fill the unused slots of logFull with zero and TAG, while logWithTag passes its own
 * tag. Several methods also run a check from another class and throw when it returns true, and
 * checked exceptions raised inside try blocks are rethrown unchanged through sneakyThrow1.
 */
package app.feed.ui2;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.InterruptedIOException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class LogTrace {
    public static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Throws NoSuchMethodException before anything is logged when the first check is true;
     * otherwise byte 2 is logged, and the later IllegalMonitorStateException can only come after
     * the event was sent.
     */
    public static void verifyRuntime() throws NoSuchMethodException {
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 1514)) throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        logByte((byte) 2);
        if (I1111IlIlI.I11IllI11l(400751217L))
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * p2 fills the mc slot of logFull; code, mg and t are zero and the tag is TAG.
     */
    public static void logByte(byte p2) {
        logFull((byte) 0, p2, TAG, (byte) 0, 0);
    }

    /**
     * p2 fills the code slot and p3 the mg slot; the ArrayStoreException check runs only after the
     * event has been logged.
     */
    public static void logBytePair(byte p2, byte p3) {
        logFull(p2, (byte) 0, TAG, p3, 0);
        if (I11I1I1lI1.lIIllII1l1(494747641L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * TimeoutException is checked, so the catch sends it, along with any error from logFull,
     * through sneakyThrow1, which rethrows the same object without wrapping it.
     */
    public static void logWithTag(byte p1, byte p2, String p3, int p4) {
        try {
            logFull(p1, p2, p3, (byte) 0, p4);
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{})))
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            // sneakyThrow1 never returns normally; writing throw in front only lets the method end
            // here.
            throw sneakyThrow1(throwable);
        }
    }

    /**
     * Passes false, then one fixed string, then five key/value pairs for code, mc, tag, mg and t
     * in that order; a byte of -1 is sent as "-1".
     */
    public static void logFull(byte code, byte mc, String tag, byte mg, int t) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(code), StringDecoder.decode(new byte[]{}), String.valueOf(mc), StringDecoder.decode(new byte[]{}), tag, StringDecoder.decode(new byte[]{}), String.valueOf(mg), StringDecoder.decode(new byte[]{}), String.valueOf(t));
    }

    public static void logMessage(int c, String msg) {
        // Only c equal to 2 picks the first string; any other value, including 0 or a negative,
        // picks the second.
        String tg = c == 2 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        Analytics.getInstance().logEvent(false, tg, StringDecoder.decode(new byte[]{}), msg);
    }

    public static void logDetailed(int c, byte code, String tag, int t, byte ma) {
        String tg = c == 2 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        String tg1 = c == 2 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        // The same pairs go out twice, first with false and tg, then with true and tg1, and both
        // strings depend on whether c is 2.
        Analytics.getInstance().logEvent(false, tg, StringDecoder.decode(new byte[]{}), String.valueOf(code), StringDecoder.decode(new byte[]{}), tag, StringDecoder.decode(new byte[]{}), String.valueOf(t), StringDecoder.decode(new byte[]{}), String.valueOf(ma));
        Analytics.getInstance().logEvent(true, tg1, StringDecoder.decode(new byte[]{}), String.valueOf(code), StringDecoder.decode(new byte[]{}), tag, StringDecoder.decode(new byte[]{}), String.valueOf(t), StringDecoder.decode(new byte[]{}), String.valueOf(ma));
        if (lII1I1I1ll_2.IlIIllIlIl(8640))
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
    }

    /**
     * The check and its KeyManagementException run before the event, so when it fires nothing is
     * logged.
     */
    public static void logInfo(int p2, String p3) {
        try {
            if (Il1llII1ll.lIIllII1l1(556845274L))
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            String str = (p2 == 2) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            Analytics.getInstance().logEvent(false, str, StringDecoder.decode(new byte[]{}), p3);
        } catch (Throwable throwable) {
            throw sneakyThrow1(throwable);
        }
    }

    /**
     * An InterruptedIOException from the first check stops the event, while a SignatureException
     * from the second comes after it was sent.
     */
    public static void logError(int c, String msg) {
        try {
            if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 805718939L))
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            String str = (c == 2) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            Analytics.getInstance().logEvent(false, str, StringDecoder.decode(new byte[]{}), msg);
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 216588982L))
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable throwable) {
            throw sneakyThrow1(throwable);
        }
    }

    public static void logPair(String tag, String msg) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), tag, StringDecoder.decode(new byte[]{}), msg);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow1(Throwable ex) throws T {
        throw (T) ex;
    }
}
