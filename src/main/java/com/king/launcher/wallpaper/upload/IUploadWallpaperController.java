/*
 * Declares the binder interface between the wallpaper upload screen and the upload service: the
 * screen reads the service state as an int and starts an upload with an Intent and a progress
 * callback.
 */
package com.king.launcher.wallpaper.upload;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import util.strings.text.StringDecoder;

/**
 * 壁纸 UI 上传页 与 上传服务之间通信的接口
 */
public interface IUploadWallpaperController extends IInterface {

    public final static String DESCRIPTOR = StringDecoder.decode(new byte[]{});

    public int getState() throws RemoteException;

    public void startUpload(Intent intent, IUploadWallpaperCallback callback) throws RemoteException;

}
