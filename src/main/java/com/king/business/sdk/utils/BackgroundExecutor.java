/*
 * Creates shared background execution resources once, in a static initializer: a started handler
 * thread, a cached thread pool and a main-thread executor. Callers hand work to execute, which
 * checks one external condition before queuing the runnable on the pool and another after it, or
 * they take the pool directly.
 */
package com.king.business.sdk.utils;

import android.os.HandlerThread;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.lI1l1lIlIl;

import java.io.EOFException;
import java.security.KeyManagementException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.strings.text.StringDecoder;

public class BackgroundExecutor {
    private static HandlerThread handlerThread;
    private static ExecutorService threadPool;
    private static Executor executor = new MainThreadExecutor();
    static {
        // If creating or starting the handler thread throws, the error is swallowed and
        // handlerThread may stay null or unstarted, while the pool below is still created.
        try {
            handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}), 1);
            handlerThread.start();
        }catch (Throwable e){
        }
        threadPool = Executors.newCachedThreadPool();
    }
    public static void execute(Runnable runnable) throws EOFException, KeyManagementException {
        if(lI1l1lIlIl.Il1l111lII(196771489L)){
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        // The cached pool reuses an idle thread or starts a new one, and a true second check
        // throws after the task is already queued.
        threadPool.execute(runnable);
        if(lII1ll1lIl.IlIIllIlIl(3387)){
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static ExecutorService getThreadPool() {
        return threadPool;
    }

    private BackgroundExecutor() {
    }

}
