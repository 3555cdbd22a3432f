/*
 * Binder callback interface that receives a package name through onAppChanged; DESCRIPTOR tags its
 * transactions.
 */
package com.selderex.ui.app.task;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

public interface ITopCallBack extends IInterface {

    String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    void onAppChanged(String packageName) throws RemoteException;
}
