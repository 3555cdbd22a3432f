/*
 * When a task completes, posts a StateUpdateTask to the looper of main handler 6. The follow-up
 * then runs on that handler's thread rather than on the caller's.
 */
package com.king.launcher;

import android.os.Handler;
import android.os.Looper;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

public class HandlerStarter implements TaskCallback {
    private static final String TAG = StringDecoder.decode(new byte[0]);

    @Override
    public void onComplete() {
        startHandler();
    }

    private void startHandler() {
        Looper looper = MainHandler.getHandler(6).getLooper();
        // Queued rather than run inline, so onComplete returns before StateUpdateTask executes.
        new Handler(looper).post(new StateUpdateTask(this));
    }
}
