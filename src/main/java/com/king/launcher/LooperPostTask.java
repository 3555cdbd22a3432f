/*
 * A Runnable that moves to the looper of main handler 6 and queues a BootstrapRunnable there,
 * passing itself, which carries the LauncherApp host.
 */
package com.king.launcher;

import android.os.Handler;
import android.os.Looper;

import androidx.constraintlayout.widget.lI1l1lIlII;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class LooperPostTask implements Runnable {
    final LauncherApp host;

    LooperPostTask(LauncherApp app) {
        host = app;
    }

    @Override
    public void run() {
        Looper looper = MainHandler.getHandler(6).getLooper();
        // run returns once the post is queued; BootstrapRunnable runs later on that looper.
        new Handler(looper).post(new BootstrapRunnable(this));
        if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(new byte[0]), 7732)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[0]));
        }
    }
}
