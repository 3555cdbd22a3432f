/*
 * Fallback ITopAppsInterface that does no work: registerCallback ignores its arguments and
 * asBinder returns null. Each method first runs guard checks, and when a check reports true it
 * throws an error instead of returning normally.
 */
package com.selderex.ui.app.task;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.arch.core.internal.ArchTaskCheck;
import androidx.constraintlayout.widget.ConstraintGuard;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public class TopAppsDefaultImpl implements ITopAppsInterface {
    @Override
    public void registerCallback(int time, ITopCallBack callback) throws android.os.RemoteException {
        if (ArchTaskCheck.matches(StringDecoder.decode(new byte[]{}), 683735093L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        if (ConstraintGuard.isTripped(5733)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public android.os.IBinder asBinder() {
        if (ArchTaskCheck.matches(StringDecoder.decode(new byte[]{}), 395442658L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Returning null means this object has no binder, so it cannot be sent to another process.
        return null;
    }
}
