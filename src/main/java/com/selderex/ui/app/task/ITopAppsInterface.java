/*
 * Binder interface whose one call registers an ITopCallBack together with an int time; DESCRIPTOR
 * identifies the interface across processes.
 */
package com.selderex.ui.app.task;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface ITopAppsInterface extends IInterface {

    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    void registerCallback(int time, ITopCallBack callback) throws RemoteException;


}
