/*
 * A Callable whose result comes from computeValue, which returns Boolean.TRUE unless an exception
 * is thrown first; call passes that value through unchanged as an Object.
 */
package com.king.launcher;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.widget.IIl11lI111;

import java.io.EOFException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class TrueCallable implements Callable {
    final LauncherActivity2 activity;

    TrueCallable(LauncherActivity2 launcherActivity2) {
        this.activity = launcherActivity2;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        if (IIl11lI111.lIIllII1l1(202495010L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        Boolean valueOf = computeValue();
        if (Ill11l1I1I.Il1llIlI1l(1596828288L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return valueOf;
    }

    public Boolean computeValue() throws Exception {
        // z is never reassigned, so the method returns true whenever it returns normally.
        boolean z = true;
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return Boolean.valueOf(z);
    }
}
