/*
 * Posted work that cancels the upload notification through the given UploadNotifier and does
 * nothing else.
 */
package com.king.launcher.wallpaper.upload;

import androidx.appcompat.app.III1llI11I;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

/**
 * 通知栏关闭任务
 */
class UploadManagerRunnable implements Runnable {
    final UploadNotifier manager;

    UploadManagerRunnable(UploadNotifier manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            // cancel() runs first, so the notification is already removed before anything later in
            // the body can fail.
            manager.cancel();
            if (III1llI11I.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves run() unchecked through sneakyThrow and surfaces
            // on the thread running the task.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
