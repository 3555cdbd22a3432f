/*
 * Defers a call to ConfigChangeReceiver.refreshState with the Context captured at construction, so
 * the refresh runs on whichever thread later executes this Runnable. Throwables from the refresh
 * propagate unchanged through rethrow instead of being wrapped.
 */
package com.king.launcher;

import android.content.Context;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

class ContextRunnable implements Runnable {
    final Context context;
    final ConfigChangeReceiver receiver;

    ContextRunnable(ConfigChangeReceiver configChangeReceiver, Context context) {
        this.receiver = configChangeReceiver;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (l11I11I11l.I1I1l1IlII(163872497L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            this.receiver.refreshState(this.context);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
