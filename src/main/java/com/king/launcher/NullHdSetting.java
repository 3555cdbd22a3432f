/*
 * IHDSetting that does nothing: asBinder yields null and isHdEnabled always returns false, for use
 * where no real setting object exists.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.widget.llIIl1IIII;

import util.strings.text.StringDecoder;

public class NullHdSetting implements IHDSetting {

    @Override
    public IBinder asBinder() {
        if (llIIl1IIII.I1lIIlIl1l(140)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isHdEnabled() throws RemoteException {
        return false;
    }
}
