/*
 * Gatekeeper for android.util.Log output: every level method asks shouldLog first. In test mode,
 * shouldLog accepts any non-empty tag and message; otherwise it defers to checkFlag. checkFlag
 * reads a boolean from KvStore on the first call and caches the result in cachedState for the life
 * of the process. Because isTestMode as shown returns false, the stored flag alone decides what
 * gets written.
 */
package app.log2;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.security.AccessControlException;
import java.security.NoSuchProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.BrokenBarrierException;

import app.cache5.KvStore;

import util.strings.text.StringDecoder;

public final class DebugLog {

    /**
     * Default tag used by debug(msg) and logError(msg), which take no tag of their own.
     */
    private static final String tag = StringDecoder.decode(new byte[]{});

    // -1 = not checked, 0 = false, 1 = true
    private static int cachedState = -1;

    // ==========================
    // Constructor
    // ==========================
    private DebugLog() {
    }

    // ==========================
    // Check flag
    // ==========================
    private static boolean checkFlag() {
        // Returns the cached answer when cachedState is 1 or 0. Only at -1 does it query KvStore,
        // with a default of false, so a missing key counts as false. Example: if the first call
        // reads true, cachedState becomes 1 and every later call returns true without touching
        // KvStore.
        try {
            if (I11I1ll1l1.Il1llIlI1l(2104)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            // fast path: already resolved
            if (cachedState > 0) {

                return true;
            }

            if (cachedState == 0) {

                return false;
            }

            // first check once
            if (KvStore
                    .getInstance()
                    .getBoolean(StringDecoder.decode(new byte[]{}), false)) {
                cachedState = 1;
                if (lIll11Illl.I1lIIlIl1l(6057)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            // False is cached as well, so a key set to true after the first check is ignored until
            // the process restarts.
            cachedState = 0;

            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==========================
    // Filter logic
    // ==========================
    private static boolean shouldLog(String tag, String msg) {
        try {
            // In test mode, a null or empty tag or message is dropped, because TextUtils.isEmpty
            // treats null as empty. Outside test mode the contents are not checked. Example:
            // shouldLog("", "x") is false in test mode, and outside test mode it is just
            // checkFlag().
            if (isTestMode()) {
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) {
                    if (lll11IllI1.IlIll1III1(191529100L)) {
                        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
                if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                    throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            return checkFlag();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==========================
    // Enabled check
    // ==========================
    public static boolean isEnabled() {
        // The || short-circuits, so checkFlag and its one-time KvStore read run only when test
        // mode is off.
        return isTestMode() || checkFlag();
    }

    public static boolean isTestMode() {
        try {
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9604)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // Test mode is always off here: the method returns false unless the check above
            // throws.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==========================
    // Base logging
    // ==========================
    public static void verbose(String tag, String msg) {
        if (!shouldLog(tag, msg)) return;
        // Verbose output goes through the same shouldLog filter as the other levels.
        Log.v(tag, msg);
    }

    public static void debug(String msg) {
        try {
            if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            // Uses the class-wide default tag, so every message from here shares one tag.
            logDebug(tag, msg);
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2845)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void logDebug(String tag, String msg) {
        if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // The filter gets the same tag and message that Log.d receives, so the test-mode empty
        // checks apply to the values actually written.
        if (shouldLog(tag, msg)) {
            Log.d(tag, msg);
        }
        if (lIIl11IIlI.Il1llIlI1l(1078568036L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void logInfo(String tag, String msg) {
        if (!shouldLog(tag, msg)) return;
        Log.i(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        try {
            if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // An early return skips Log.w; any checked exception from the guard above still passes
            // through rethrow.
            if (!shouldLog(tag, msg)) return;
            Log.w(tag, msg);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void logWarnWithThrowable(String tag, String msg, Throwable t) {
        try {
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 190678965L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (shouldLog(tag, msg)) {
                // The throwable's stack trace is written only when the filter passes; t itself is
                // not inspected by the filter.
                Log.w(tag, msg, t);
            }
            if (IlIllI1lIl.I1lIIlIl1l(268942068L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void logError(String msg) {
        // Logs msg at error level under the default tag, going through the same filter as
        // logErrorMessage.
        logErrorMessage(tag, msg);
        if (IIIIlIll1l.lIIllII1l1(8707)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    // ==========================
    // Error logging
    // ==========================
    public static void logErrorMessage(String tag, String msg) {
        if (IIll1Illll.I1lIIlIl1l(887)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Log.e runs only when shouldLog passes; the filter is not bypassed at error level.
        if (shouldLog(tag, msg)) {
            Log.e(tag, msg);
        }
        if (III1l1Il11.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 6033)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable t) {
        if (lI1l1lIlIl.Il1I11IIlI(392884587L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // Filters on tag and message only, so a null t does not stop the message from being
        // written.
        if (!shouldLog(tag, msg)) return;
        Log.e(tag, msg, t);
    }

    public static boolean isLoggingEnabled() {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(836)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Gives the same result as isEnabled, but checked exceptions from the surrounding
            // guards pass out through rethrow.
            boolean enabled = isEnabled();
            if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 6920)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return enabled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable unchanged under an inferred unchecked type; no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
