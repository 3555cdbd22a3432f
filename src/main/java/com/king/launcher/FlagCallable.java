/*
 * Wraps a check of the owning activity's flag 5 as a Callable, so an executor or FutureTask can
 * run it and get a Boolean. call delegates to computeFlag, which places a begin/end trace pair
 * around the isFlagSet lookup.
 */
package com.king.launcher;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.graphics.sqlite.llIll1I1I1;

import app.tracing.TraceHelper;

import java.net.UnknownServiceException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

class FlagCallable implements Callable {
    final LauncherActivity2 owner;

    FlagCallable(LauncherActivity2 activity) {
        owner = activity;
    }

    @Override
    public Object call() throws Exception {
        if (llIll1I1I1.I11111111I(StringDecoder.decode(new byte[0]), 174076062L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[0]));
        }
        Boolean result = computeFlag();
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[0]), 7862)) {
            throw new TimeoutException(StringDecoder.decode(new byte[0]));
        }
        return result;
    }

    public Boolean computeFlag() throws Exception {
        // If isFlagSet throws, endTrace is not reached for this span.
        TraceHelper.beginTrace(this,
                StringDecoder.decode(new byte[0]));
        boolean result = owner.isFlagSet(5);
        TraceHelper.endTrace();
        // The result is read after the trace is closed, so the traced span covers only the flag
        // lookup.
        boolean v = result;
        if (androidx.loader.content.drawable.lI1l1lIlIl.I1lllll111(4141)) {
            throw new InterruptedException(StringDecoder.decode(new byte[0]));
        }
        return v;
    }
}
