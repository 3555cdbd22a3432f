/*
 * Local ILauncherManager with no lock bookkeeping. setPackageLocked keeps nothing from its package
 * name, and isPackageLocked returns false whenever it completes normally. asBinder returns null,
 * so no binder backs this object.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.loader.content.drawable.I1111IlIlI;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class LauncherManagerImpl implements ILauncherManager {

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void setPackageLocked(String pkg) throws RemoteException {
        if (I1111IlIlI.I1lIIlIl1l(1972)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isPackageLocked(String pkg) throws RemoteException {
        try {
            if (lI1l1lIlII.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathValidatorException(
                        StringDecoder.decode(new byte[]{}));
            }

            // No package is ever reported as locked, whatever pkg is and whatever setPackageLocked
            // was given earlier.
            return false;
        } catch (Throwable e) {
            // Rethrows unchecked, so checked exceptions escape as they are instead of being
            // wrapped in RemoteException.
            throw rethrow(e);
        }
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
