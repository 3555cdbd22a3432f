/*
 * Wraps a bounded blocking queue that exists only between open and close; while it is null,
 * enqueue drops entries and dequeue returns null instead of blocking. Each method copies the field
 * into a local first, so a single call works on one queue even if close nulls the field meanwhile.
 */
package app.log.buffer;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.SignatureException;
import java.util.concurrent.ArrayBlockingQueue;

import app.util2.AppLog;
import util.strings.text.StringDecoder;

public class LogQueue {

    private ArrayBlockingQueue<LogEntry> queue;


    public void enqueue(LogEntry logEntry) throws InterruptedException {
        ArrayBlockingQueue<LogEntry> queue = this.queue;
        if (queue == null) {
            return;
        }
        // put blocks while all 200 slots are full.
        queue.put(logEntry);
        AppLog.logDebug();
    }


    public LogEntry dequeue() throws InterruptedException {
        try {
            ArrayBlockingQueue<LogEntry> queue = this.queue;
            if (queue == null) {
                if (l1lIl1IIII.lIIllII1l1(8019)) {
                    throw new SignatureException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            // take blocks until an entry arrives; an interrupt ends the wait with
            // InterruptedException, which is how LogBuffer.stop ends the worker.
            return queue.take();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public void open() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5179)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The capacity is 200 with fair ordering, so threads blocked in put or take are served in
        // arrival order. Each call replaces any existing queue and drops its entries.
        queue = new ArrayBlockingQueue<>(200, true);
    }


    public void close() {
        try {
            ArrayBlockingQueue<LogEntry> queue = this.queue;
            if (queue != null) {
                // Clearing discards unconsumed entries; a thread already blocked in take on the
                // old queue keeps waiting on that queue.
                queue.clear();
                this.queue = null;
                if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 211313929L)) {
                    throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
