/*
 * Runnable that starts the target LauncherHost's thread field when it runs, so the start can be
 * posted or deferred.
 */
package com.king.launcher;

import androidx.loader.content.drawable.I1l1IIl111;

import util.strings.text.StringDecoder;

class ThreadStartTask implements Runnable {

    final LauncherHost target;

    ThreadStartTask(LauncherHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                578994609L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Thread.start throws IllegalThreadStateException if the thread was already started, so
        // this task can succeed at most once per thread.
        target.thread.start();
    }
}
