/*
 * Do-nothing IThemeApplyCallback: onProgress ignores the value, and asBinder returns null, so the
 * callback is not backed by a Binder object. Each method throws only when its check returns true.
 */
package com.king.launcher.theme.core;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.I1111IlIlI;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class DefaultThemeApplyCallback implements IThemeApplyCallback {
    @Override
    public void onProgress(int progress) throws RemoteException {
        if (III111llIl_2.lIIllII1l1(215291725L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public IBinder asBinder() {
        try {
            if (I1111IlIlI.I111l1l1l1(168771713L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets a checked exception such as the TimeoutException above escape asBinder, which declares
     * none, by casting it to the inferred unchecked type T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
