/*
 * Queue worker that takes FutureTasks producing JsonStore, waits for each result and hands it to
 * EventBus.dispatch. The constructor sets the queue and a single-thread executor in fields
 * inherited from QueueWorker, then names the thread. process always returns null, and a task whose
 * computation failed is printed and not dispatched.
 */
package app.color;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIIl11IIlI;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import util.strings.text.StringDecoder;

/**
 * Worker that waits for queued tasks and dispatches their results.
 */
class ResultWorker extends QueueWorker<FutureTask<JsonStore>> {
    final ThreadPoolManager taskRunner;

    public ResultWorker(ThreadPoolManager runner, BlockingQueue queue) {
        this.taskRunner = runner;
        this.queue = queue;
        // A fixed pool of one thread runs submitted work one item at a time, in submission order.
        this.executor = Executors.newFixedThreadPool(1);
        setName(StringDecoder.decode(new byte[] {  }));
    }

    @Override
    public JsonStore process(FutureTask<JsonStore> task) {
        try {
            if (I11I1I1lI1.ll1lI1I1l1(StringDecoder.decode(new byte[] {  }))) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {  }));
            }
            try {
                // get blocks until the task completes; if its computation threw,
                // ExecutionException wraps the cause and dispatch is skipped.
                JsonStore source = task.get();
                EventBus.getInstance().dispatch(source);

            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[] {  }), 188879528L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[] {  }));
            }
            // The result goes out through the bus, so the return value carries nothing.
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
