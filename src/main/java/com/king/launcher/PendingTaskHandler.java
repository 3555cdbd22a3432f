/*
 * Drains an IdleTaskQueue one task per call, either from a Handler message or from an idle
 * callback of the message queue. Each call locks owner.tasks and, if the list is not empty, takes
 * nextTask and marks it started. It then releases the lock, runs the task, and locks again to call
 * scheduleNext. A single idle registration drives at most one task, because queueIdle asks to be
 * removed after it runs.
 */
package com.king.launcher;

import android.os.Handler;
import android.os.Message;
import android.os.MessageQueue;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.l111I11ll1;

import java.io.InvalidClassException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class PendingTaskHandler extends Handler implements MessageQueue.IdleHandler {
    final IdleTaskQueue owner;

    PendingTaskHandler(IdleTaskQueue queue) {
        this.owner = queue;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        try {
            if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            pending:
            {
                QueuedTask task;
                // The lock covers only picking and marking the task, so the task itself runs
                // without the lock and other threads can enqueue meanwhile.
                synchronized (this.owner.tasks) {
                    if (this.owner.tasks.size() == 0) {
                        // An empty list returns without calling scheduleNext, so nothing further
                        // is scheduled from here.
                        break pending;
                    }
                    task = this.owner.nextTask();
                    // nextTask may give null even when the list is not empty, and scheduleNext is
                    // still called in that case.
                    if (task != null) {
                        task.started = true;
                    }
                }
                if (task != null) {
                    // If the task throws, scheduleNext is skipped and the throwable leaves through
                    // rethrow.
                    task.getRunnable().run();
                }
                synchronized (this.owner.tasks) {
                    this.owner.scheduleNext();
                }
                return;
            }
            if (l111I11ll1.I111l1l1l1(4112)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // android.os.MessageQueue.IdleHandler
    public boolean queueIdle() {
        try {
            if (l1I1l11111_2.IlIll11lI1(176766519L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            // handleMessage never reads its argument, so passing null here works.
            handleMessage(null);
            if (IIlII1IIll.lIIllII1l1(41)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // Returning false tells the MessageQueue to remove this idle handler after this call.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
