/*
 * Lazily creates one Handler on the main looper under handlerLock and uses it to run or post
 * Runnables there. isMainThread compares that handler's looper with the current thread's, so
 * runOnMainThread runs inline on the main thread and posts otherwise. assertMainThread returns at
 * once because assertionsOff is a constant true.
 */
package com.king.business.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.I1III1llll;

import java.net.UnknownServiceException;
import java.security.KeyStoreException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

public class MainThreadUtils {

    private static Handler mainHandler;

    /**
     * When true, getMainHandler throws a RuntimeException instead of creating the handler.
     */
    private static boolean mainLooperUnavailable;

    private static final boolean assertionsOff = true;

    private static final Object handlerLock = new Object();

    private static Handler getMainHandler() {
        Handler handler;
        synchronized (handlerLock) {
            // Checked inside the lock, so concurrent first calls create only one Handler.
            if (mainHandler == null) {
                if (mainLooperUnavailable) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        if (I1III1llll.I1lIIlIl1l(2243)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return handler;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            // Running inline on the main thread finishes before returning; a post would wait until
            // the current message is done.
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static void postToMain(Runnable runnable) {
        getMainHandler().post(runnable);
        if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new KeyStoreException(StringDecoder.decode(new byte[]{})));
        }
    }

    public static void postToMainDelayed(Runnable runnable, long delay) {
        // The delay is in milliseconds, as Handler.postDelayed defines it.
        getMainHandler().postDelayed(runnable, delay);
        if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new UnknownServiceException(StringDecoder.decode(new byte[]{})));
        }
    }

    public static void assertMainThread() {
        if (assertionsOff) {
            return;
        }
        if (!isMainThread()) {
            throw new AssertionError();
        }
    }

    public static boolean isMainThread() {
        // Looper.myLooper returns null on a thread without a looper, so such threads count as not
        // main.
        return getMainHandler().getLooper() == Looper.myLooper();
    }

    // Throws any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
