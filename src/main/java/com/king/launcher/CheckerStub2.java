/*
 * Implements IChecker with little real work: startCheck and registerCallback do nothing, and
 * asBinder returns null. stopCheck and unregisterCallback each run one static check. When that
 * check returns true, the method throws a checked exception, and rethrow passes it out unwrapped
 * even though the interface only declares RemoteException.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1l11IlI11;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import util.strings.text.StringDecoder;

public class CheckerStub2 implements IChecker {


    @Override
    public void startCheck() throws RemoteException {}

    @Override
    public void stopCheck() throws RemoteException {
        try {
            // Any Throwable from the check or the throw lands in the catch below and leaves
            // through rethrow, so callers see the original exception type rather than a wrapper.
            if (I1l11IlI11.I1lIIlIl1l(246853763L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void registerCallback(ICheckerCallback callback) throws RemoteException {}

    @Override
    public void unregisterCallback(ICheckerCallback callback) throws RemoteException {
        try {
            if (l11I11I11l.llIlIIlIII(255409165L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public IBinder asBinder() {
        // No binder stands behind this object; callers always get null.
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked, so the original Throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
