/*
 * Placeholder upload controller: it reports state 0, ignores upload requests and has no binder to
 * offer. Each method runs its body in a try block whose catch hands any throwable to sneakyThrow,
 * so checked exceptions leave the method unchecked even where the interface does not declare them.
 */
package com.king.launcher.wallpaper.upload;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import java.security.ProviderException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * 待服务启动之前的默认接口
 */
public class DefaultUploadWallpaperController implements IUploadWallpaperController {

    public DefaultUploadWallpaperController() {
    }

    /**
     * Returns a fixed 0; under ServiceControllerImpl's convention, where the state is an enum
     * ordinal, this matches the first declared state constant.
     */
    @Override
    public int getState() throws RemoteException {
        try {
            if (I1l11IlI11.I1lIIlIl1l(212153890L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 3139)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
            return 0;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing with the intent or the callback, so a caller waiting for notifyStarted or
     * notifyFinished hears nothing back from this object.
     */
    @Override
    public void startUpload(Intent intent, IUploadWallpaperCallback callback) throws RemoteException {
        try {
            if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1517055644L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (IIIIl1lll1.IlIIllIlIl(203877949L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null because no remote object backs this placeholder, and callers must cope with
     * that null.
     */
    @Override
    public IBinder asBinder() {
        try {
            if (I1III1llll.lIIllII1l1(1554546869L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            if (I1l11IlI11.I1lIIlIl1l(504381902L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

}
