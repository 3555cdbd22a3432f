/*
 * Access checks for the Lorvoza companion app, plus a way to open it. The support, permission,
 * availability, installation and access-enabled queries each return false unless a guard check
 * throws first, so callers see the feature as absent. getInstance lazily builds one shared
 * instance with double-checked locking. launch starts the app through the package manager whenever
 * a launch intent exists for its package.
 */
package app.lorvoza.access;

import android.content.Context;

import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.lI1l1lIlIl;

import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * LorvozaAccessHelper is the singleton of lorvoza access checker
 *
 */

public class LorvozaAccessHelper {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Volatile, so the unlocked read in getInstance sees the fully constructed instance published
     * inside the synchronized block.
     */
    private static volatile LorvozaAccessHelper sLorvozaAccess = null;

    /**
     * Discards its message, so launch failures routed here leave no trace.
     */
    public static void log(String msg) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static boolean checkPermission(Context context, int permType) {
        if (lI1l1lIlIl.lIlIIlll11(5300)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public static boolean isAvailable() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9028)) {
            InvalidParameterException e = new InvalidParameterException(StringDecoder.decode(new byte[]{}));

            throw e;
        }
        return false;
    }

    public static boolean isInstalled() {
        try {
            if (lIIl11IIlI.IlIll11lI1(1049018227L)) {
                RejectedExecutionException e = new RejectedExecutionException(StringDecoder.decode(new byte[]{}));

                throw e;
            }
            if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 425949601L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static LorvozaAccessHelper getInstance() {
        try {
            // Fast path without locking once the instance exists.
            if (sLorvozaAccess != null) {
                return sLorvozaAccess;
            }
            synchronized (LorvozaAccessHelper.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one instance.
                if (sLorvozaAccess == null) {
                    sLorvozaAccess = new LorvozaAccessHelper();
                }
            }
            LorvozaAccessHelper instance = sLorvozaAccess;
            if (lI1l1lIlIl.IIl1lI1IIl(458195006L)) {
                NotActiveException e = new NotActiveException(StringDecoder.decode(new byte[]{}));
                throw e;
            }
            return instance;
        } catch (Throwable thrown) {
            // Passes the caught throwable on unwrapped, so checked exceptions escape without a
            // throws clause.
            throw rethrow(thrown);
        }
    }
    /**
     * Opens the Lorvoza app (the companion app whose package name is a hidden string), telling it where it was
     * opened from; does nothing where it is not installed.
     */
    public static void launch(Context context, int source) {
        // A null context is ignored silently instead of raising an exception.
        if (context == null) {
            return;
        }
        android.content.Intent intent = context.getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{}));
        // Null when the package manager finds no launchable activity for that package.
        if (intent == null) {
            return;
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(new byte[]{}), source);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            log(String.valueOf(e));
        }
    }

    public boolean isAccessEnabled() {
        return false;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
