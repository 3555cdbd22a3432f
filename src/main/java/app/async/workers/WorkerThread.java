/*
 * A thread that takes items from a blocking queue and hands each one, wrapped in a ProcessTask
 * with this thread as its processor, to an executor, so processItem runs on executor threads
 * rather than here. Producers call enqueue, and run repeats consumeNext until mStop is set.
 * Subclasses must assign queue and executor before starting or enqueueing, and should override
 * processItem, whose default returns null.
 */
package app.async.workers;

import android.util.Log;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIIIl;

import java.io.StreamCorruptedException;
import java.net.BindException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

import util.strings.text.StringDecoder;

public abstract class WorkerThread<T> extends Thread implements CellLayoutParams<T> {
    protected BlockingQueue<T> queue = null;
    protected ExecutorService executor = null;
    /**
     * Volatile so that a value written from another thread is seen at the run loop's next check.
     */
    private volatile boolean mStop = false;

    protected ExecutorService getExecutor() {
        try {
            if (Il1llII1ll.I11IllI11l(215002637L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            } else {
                return executor;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    protected BlockingQueue<T> getQueue(){
        try {
            if (l111lI1l1I.I1lIIlIl1l(390100023L)) {
                // Returning null here makes take or add on the result throw NullPointerException
                // in the caller.
                Log.i(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return null;
            }
            if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 9326)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            } else {
                return queue;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void run() {
        if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1492628477L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Exceptions from one item, including an interrupted take, are printed, and the loop moves
        // on to the next item.
        while(!mStop){
            try {
                consumeNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void consumeNext() throws InterruptedException {
        // take blocks until an item arrives, so the loop does not spin on an empty queue.
        T t = getQueue().take();
        getExecutor().submit(new ProcessTask<T>(t, this));
    }

    public void enqueue(T item) {
        try {
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6053)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // add throws IllegalStateException when a bounded queue is full instead of waiting for
            // space.
            getQueue().add(item);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public StateHolder processItem(T item) {
        return null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
