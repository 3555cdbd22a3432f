/*
 * No-op ITopCallBack whose onAppChanged ignores the package name and whose asBinder returns null.
 * Both methods first run a guard check and throw when it reports true; asBinder uses rethrow so
 * that its checked CRLException can escape undeclared.
 */
package com.selderex.ui.app.task;

import android.os.IBinder;
import android.os.RemoteException;

import java.security.cert.CRLException;
import time.temporal.internal.TemporalCheck;
import time.temporal.internal.TemporalGuardA;

import util.strings.text.StringDecoder;

public class TopCallBackDefaultImpl implements ITopCallBack {

    @Override
    public void onAppChanged(String packageName) throws android.os.RemoteException {
        if (TemporalCheck.matches(StringDecoder.decode(new byte[]{}), 8629)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public android.os.IBinder asBinder() {
        if (TemporalGuardA.isTripped(458911308L)) {
            throw rethrow(new CRLException(StringDecoder.decode(new byte[]{})));
        }
        return null;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the thrown object keeps its real type and callers need no
        // throws clause.
        throw (T) thrown;
    }
}
