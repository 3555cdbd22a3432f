/*
 * Declares the callback through which the upload service reports back across a binder:
 * notifyStarted when work begins and notifyFinished when it ends, each with one string.
 */
package com.king.launcher.wallpaper.upload;

import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

/**
 * 转移到服务上传动作的返回接口
 */
public interface IUploadWallpaperCallback extends IInterface {

    public final static String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    public void notifyStarted(String state) throws RemoteException;

    public void notifyFinished(String intent) throws RemoteException;

}
