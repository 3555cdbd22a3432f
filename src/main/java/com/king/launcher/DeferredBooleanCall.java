/*
 * Wraps a dialog request as a Callable, so it can go to an executor or a FutureTask. call
 * delegates to callBoolean, which asks the ConnectRunnable's callback to show its dialog with true
 * and returns the Boolean result as the Object.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.lI1l1lIlII;

import java.io.InterruptedIOException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class DeferredBooleanCall implements Callable {
    final ConnectRunnable task;
    DeferredBooleanCall(ConnectRunnable connectRunnable) {
        this.task = connectRunnable;
    }

    @Override
    public Object call() throws Exception {
        Boolean call = callBoolean();
        if (lI1l1lIlII.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 162018360L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return call;
    }

    public Boolean callBoolean() throws Exception {
        if (androidx.appcompat.app.lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6874)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // The task's callback is read at call time, not in the constructor, so the call uses
        // whatever callback the ConnectRunnable holds when it runs.
        return this.task.callback.showDialog(true);
    }
}
