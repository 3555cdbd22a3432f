/*
 * Holds a position and a cache entry and hands both to a ResultCallback2 when onEnabled fires,
 * unless the owning activity has been cancelled. It first clears pending message 2000 from the
 * activity's handler, so that message no longer fires whichever path follows. Checked exceptions
 * raised inside are rethrown unwrapped through sneakyThrow.
 */
package com.king.launcher;

import app.log2.AppLog;

import androidx.appcompat.app.IIIIlIll1l;

import app.cache.data.CacheEntry;
import app.cache.data.ResultCallback2;

import app.network.callback.NoOpCallback;

import java.net.BindException;

import util.strings.text.StringDecoder;

class LoadCallback extends NoOpCallback {
    final LauncherActivity2 controller;
    final ResultCallback2 listener;
    final int position;
    final CacheEntry result;

    LoadCallback(LauncherActivity2 controller, ResultCallback2 listener, int position, CacheEntry result) {
        this.controller = controller;
        this.listener = listener;
        this.position = position;
        this.result = result;
    }

    @Override
    public void onEnabled(boolean enabled) {
        try {
            if (IIIIlIll1l.I1lIIlIl1l(1313)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[0]));
            }
            AppLog.debug(StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]));
            // Removed before the cancelled check, so the message is dropped even when delivery is
            // skipped.
            controller.handler.removeMessages(2000);
            if (controller.cancelled) {
                if (androidx.appcompat.app.lI1l1lIlIl.Il1I11IIlI(840)) {
                    throw new BindException(StringDecoder.decode(new byte[0]));
                }
                return;
            }
            AppLog.debug(StringDecoder.decode(new byte[0]),
                    StringDecoder.decode(new byte[0]));
            // A null listener is allowed; the result is then simply not delivered.
            if (listener != null) {
                listener.onResult(position, result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
