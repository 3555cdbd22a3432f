/*
 * Hands the IBinder from a ServiceConnection callback to a waiting thread through a one-slot
 * blocking queue. onServiceConnected puts the binder and takeBinder takes it, so the caller blocks
 * until the connection is made. The taken flag limits each instance to a single take.
 */
package com.mobile.business.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.III111I111;

import java.io.CharConversionException;
import java.security.cert.CRLException;
import java.util.concurrent.LinkedBlockingQueue;

import util.strings.text.StringDecoder;

final class BinderConnection implements ServiceConnection {
    /**
     * Read and written only in takeBinder, with no synchronization.
     */
    boolean taken = false;
    /**
     * Capacity 1: holds at most the one binder a caller waits for.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue =
            new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder binder) {
        try {
            if (llIll1I1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 345827921L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            try {
                // If a binder is already waiting in the slot, put blocks until it is taken.
                binderQueue.put(binder);
            }
            catch (InterruptedException interruptedexception) {
                // On interrupt the binder is dropped and a caller already in takeBinder keeps
                // waiting.
                return;
            }
        }
        catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
        return;
    }

    public IBinder takeBinder() throws InterruptedException {
        if (taken) {
            // A second call on the same instance fails at once instead of blocking on an empty
            // queue.
            throw new IllegalStateException();
        }
        taken = true;
        return binderQueue.take();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
        try {
            if (III111I111.lIIllII1l1(9533)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (final Throwable throwable) {
            throw rethrow(throwable);
        }
        return;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
