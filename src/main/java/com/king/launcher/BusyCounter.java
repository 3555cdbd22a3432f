/*
 * Checks that busy periods are balanced. increment and decrement change a counter and log an error
 * whenever the result is not the expected value: 1 after an increment, 0 after a decrement. The
 * constructor registers the counter with the launcher's handler registry if that registry exists.
 * handleRequest and release only log when the count has not returned to 0.
 */
package com.king.launcher;

import android.content.Context;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

public class BusyCounter implements ObjectHandler {
    int busyCount = 0;

    public BusyCounter(Context context) {
        // The cast throws ClassCastException for any Context that is not a LauncherActivity2, so
        // this must be built with the launcher activity.
        LauncherActivity2 launcher = (LauncherActivity2) context;
        if (launcher != null && launcher.getHandlerRegistry() != null) {
            launcher.getHandlerRegistry().register(this);
        }
    }

    void increment() {
        this.busyCount++;
        // For example, two increments with no decrement between them give a count of 2 and an
        // error log.
        if (this.busyCount != 1) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.busyCount);
        }
    }

    void decrement() {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 5735)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        this.busyCount--;
        if (this.busyCount != 0) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.busyCount);
        }
    }

    @Override
    public void handleRequest(ChildrenProvider childrenProvider, Object obj, int i) {
        if (this.busyCount != 0) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.busyCount);
        }
    }

    @Override
    public void release() {
        if (this.busyCount != 0) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + this.busyCount);
        }
    }
}
