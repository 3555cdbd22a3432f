/*
 * Binder interface for callbacks that report a new state for one notification, identified by its
 * integer id.
 */
package com.selderex.ui.msgdistrub;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface INotificationChangeListener extends IInterface {
    public static final String DESCRIPTOR = StringDecoder.decode(new byte[0]);

    void onNotificationChanged(int notificationId, int state)
            throws RemoteException;
}
