/*
 * Wraps a Runnable that belongs to an IdleTaskQueue and runs it. Anything the task throws,
 * including checked exceptions, is rethrown unchanged to the thread running the wrapper.
 */
package com.king.launcher;

import androidx.loader.content.drawable.I1l11IlI11;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class DelegatingRunnable implements Runnable {
    final IdleTaskQueue owner;
    /**
     * Not final, so the wrapped task can be swapped after construction.
     */
    Runnable task;

    DelegatingRunnable(IdleTaskQueue idleTaskQueue, Runnable runnable) {
        this.owner = idleTaskQueue;
        this.task = runnable;
    }

    @Override
    public void run() {
        try {
            if (I1l11IlI11.I1lIIlIl1l(161720833L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            this.task.run();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
