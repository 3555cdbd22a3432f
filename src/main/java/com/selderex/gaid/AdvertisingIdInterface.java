package com.selderex.gaid;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the system's advertising-id service: the id and the limit-ad-tracking flag. */
public interface AdvertisingIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException;
}
