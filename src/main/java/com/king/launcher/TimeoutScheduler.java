/*
 * Creates a ConfigTask and stores it in the launcher's timeoutTask field. It then posts that task
 * to main handler 0 with a 6000 ms delay.
 */
package com.king.launcher;

import androidx.appcompat.app.lll11IllI1;

import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

class TimeoutScheduler implements Runnable {
    final IntentDispatcher owner;

    TimeoutScheduler(IntentDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void run() {
        // Each run stores a new ConfigTask, replacing any earlier reference held in timeoutTask.
        owner.launcher.timeoutTask = new ConfigTask(this);
        MainHandler.postDelayed(
                0, owner.launcher.timeoutTask, 6000L);
        if (lll11IllI1.IlIIllIlIl(1110)) {
            throw new LinkageError(StringDecoder.decode(new byte[0]));
        }
    }
}
