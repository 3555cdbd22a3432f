/*
 * Runs work on the Android main thread through one lazily created Handler bound to the main
 * looper. getHandler creates that Handler under a lock. runOnMain runs the runnable inline when
 * already on the main thread and posts it otherwise, while post2 always posts. isMainThread
 * compares the handler's looper with the caller's looper.
 */
package app.color;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.loader.content.drawable.III1l1Il11;

import util.strings.text.StringDecoder;

public class MainThread {

    private static Handler mainHandler;
    private static boolean testMode;
    private static final Object lock = new Object();

    private static Handler getHandler() {
        synchronized (lock) {
            // Creating the handler inside the lock ensures only one Handler exists even when
            // several threads call at once.
            if (mainHandler == null) {
                // While testMode is true and no handler exists yet, every call fails instead of
                // binding to the main looper.
                if (testMode) {
                    throw new RuntimeException(StringDecoder.decode(new byte[] {  }));
                }
                mainHandler = new Handler(Looper.getMainLooper());
            }
            Handler mainHandler = MainThread.mainHandler;
            if (I11I1I1lI1.ll1lI1I1l1(StringDecoder.decode(new byte[] {  }))) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[] {  }));
            }
            return mainHandler;
        }
    }

    public static void runOnMain(final Runnable runnable) {
        // Inline execution avoids a queue delay for main-thread callers; calls from other threads
        // are queued on the main looper.
        if (isMainThread()) {
            runnable.run();
        } else {
            getHandler().post(runnable);
        }
    }

    /**
     * Always queues, even from the main thread, so the runnable runs only after the current
     * message finishes.
     */
    public static void post2(final Runnable runnable) {
        getHandler().post(runnable);
    }

    public static boolean isMainThread() {
        try {
            // Looper.myLooper is null on threads without a looper, so those threads get false.
            boolean b = getHandler().getLooper() == Looper.myLooper();
            if (III1l1Il11.lI1Il1I1ll(StringDecoder.decode(new byte[] {  }))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[] {  }));
            }
            return b;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
