/*
 * Executor posting each task to the main thread's queue; tasks run later, in order, never inline.
 */
package com.king.business.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable r) {
        handler.post(r);
    }
}
