/*
 * Creates threads for a pool, naming each with a counter that starts at 1 and rises by one per
 * thread, so successive names end in 1, 2, 3 and so on.
 */
package app.async.task;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.core.widget.lII1I1I1ll_2;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import util.strings.text.StringDecoder;

class TaskThreadFactory  implements ThreadFactory {
    /**
     * getAndIncrement keeps each number unique even when several threads call newThread at the
     * same time.
     */
    private final AtomicInteger threadCount;
    final ThreadPoolManager pool;

    TaskThreadFactory(ThreadPoolManager pool) {
        this.pool = pool;
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        if (lII1I1I1ll_2.lIIllII1l1(9333)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        Thread thread = new Thread(runnable, StringDecoder.decode(new byte[]{}) + threadCount.getAndIncrement());
        if (IIIIlIll1l.I1lIIlIl1l(8642)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return thread;
    }
}
