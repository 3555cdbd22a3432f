/*
 * Implements IWallpaperAdPreload locally. No Binder backs it, and load and show do no preload or
 * display work.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.collection.util.core.l1II1l11Il;

import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

/**
 * {@link IWallpaperAdPreload} 的本地空实现，{@code asBinder()} 返回 null。
 *
 * @see IWallpaperAdPreload
 */
public class WallpaperAdPreloadImpl
        implements IWallpaperAdPreload {

    /**
     * 无远程对象。
     *
     * @return null
     */
    @Override
    public IBinder asBinder() {
        // Returning null means no Binder object exists for this instance, so it cannot be sent
        // across processes as an IBinder.
        return null;
    }

    /**
     * 加载（不执行实际加载）。
     *
     * @throws RemoteException 远程调用异常
     */
    @Override
    public void load()
            throws RemoteException {
        try {
            if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * 展示（空实现）。
     *
     * @throws RemoteException 远程调用异常
     */
    @Override
    public void show()
            throws RemoteException {
    }

    /** 不经声明地重新抛出任意异常。 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown undeclared.
        // The method never returns.
        throw (T) thrown;
    }
}
