/*
 * Local ILiveWallpaperCallback with no binder behind it: notifyEvent ignores the event code and
 * asBinder yields null. Each method first runs a guard call, and a true result aborts it with an
 * exception.
 */
package com.king.launcher.livewallpaper.glue;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;

import java.io.NotSerializableException;
import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

public class DefaultLiveWallpaperCallback implements ILiveWallpaperCallback {
    @Override
    public void notifyEvent(int event) throws RemoteException {
        try {
            if (lI1l1lIlIl.l1IlII1Il1(174836371L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        try {
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // Null means this callback has no binder, so a parcel written with it carries a null
            // binder, which the receiving asInterface turns back into a null callback.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
