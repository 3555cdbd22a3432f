/*
 * Runs as a thread that keeps taking items from a blocking queue and submits each one to an
 * executor, wrapped in a DispatchTask together with this worker. The worker also acts as the
 * handler. Both the queue and the executor start as null, so a subclass must set them before the
 * thread starts. Producers add items from other threads through enqueue.
 */
package app.color;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.StreamCorruptedException;
import java.security.KeyManagementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

import util.strings.text.StringDecoder;

public abstract class QueueWorker<T> extends Thread implements CellLayoutParams<T> {

    protected BlockingQueue<T> queue = null;
    protected ExecutorService executor = null;

    protected ExecutorService getExecutor() {
        return executor;
    }

    protected BlockingQueue<T> getQueue() {
        return queue;
    }

    /**
     * volatile so that a change made on another thread is seen by the loop in run.
     */
    private volatile boolean mStop = false;

    @Override
    public void run() {
        if (Illl1llIIl.I1lIIlIl1l(7042)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // An exception from a single take or submit is printed and the loop goes on, and an
        // InterruptedException does not end it either.
        while (!mStop) {
            try {
                takeAndSubmit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    protected void takeAndSubmit() throws InterruptedException {
        // take blocks until an item is available.
        T task = getQueue().take();
        getExecutor().submit(new DispatchTask(task, this));
    }

    public void enqueue(T request) {
        try {
            if (lI1l1lIlIl.llIIIII1ll(189407635L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // add throws IllegalStateException instead of waiting when a bounded queue is full,
            // and sneakyThrow passes that exception on.
            getQueue().add(request);
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public JsonStore handle(T request) {
        // The default handler returns null, and ResultDispatcher overrides it.
        return null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
