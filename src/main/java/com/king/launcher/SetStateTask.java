/*
 * Runnable that sets task state 3 to true on the TaskScheduler singleton; the owner it captures
 * takes no part in run().
 */
package com.king.launcher;

import androidx.collection.util.core.lIIl11IIlI;

import app.push.dispatch.TaskScheduler;

import util.strings.text.StringDecoder;

class SetStateTask implements Runnable {

    final TaskStateHost owner;

    SetStateTask(TaskStateHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (lIIl11IIlI.IlIll1III1(268164068L)) {
            throw new IndexOutOfBoundsException(
                    StringDecoder.decode(new byte[]{}));
        }

        // Both arguments are constants, so every run makes the same call.
        TaskScheduler.getInstance().setTaskState(3,
                true);
    }
}
