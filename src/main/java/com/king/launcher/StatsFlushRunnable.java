/*
 * Runnable that writes 0 as the long value stored in MMKV under CacheKeys.statsKey. The
 * LauncherActivity it holds is never read by run. Checked exceptions pass out through rethrow$
 * unwrapped.
 */
package com.king.launcher;

import app.image.cache.CacheKeys;

import app.mmkv.MmkvStore;

import java.net.MalformedURLException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class StatsFlushRunnable implements Runnable {
    final LauncherActivity owner;

    StatsFlushRunnable(LauncherActivity launcherActivity) {
        this.owner = launcherActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (l111lI1l1I.IlIIllIlIl(555)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Storing 0 rather than removing the key means later reads get 0 instead of their
            // default value.
            MmkvStore.INSTANCE.putLong(CacheKeys.statsKey, 0L);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
