/*
 * Change listener that takes no action of its own when an event arrives. It is a local object with
 * no binder, so asBinder returns null.
 */
package com.selderex.ui.msgdistrub;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.lll1I1lIlI;

import util.strings.text.StringDecoder;

public class NoOpNotificationChangeListener implements INotificationChangeListener {

    @Override
    public void onNotificationChanged(int notificationId, int state) throws RemoteException {
        if(lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[0]), 1158)) throw new NegativeArraySizeException(StringDecoder.decode(new byte[0]));
    }

    @Override
    public IBinder asBinder() {
        // With a null binder, this listener cannot be written into a parcel as a remote callback.
        return null;
    }

}
