/*
 * Runs Task2 jobs on a fixed thread pool and routes their results into the channel broadcast. Two
 * worker threads share this object. TaskSubmitter, reading taskQueue, wraps each task in a
 * FutureTask, passes it to submit, which queues it for ResultWorker, and then runs it on pool.
 * ResultWorker waits on each future and enqueues its result with ChannelRegistry. Both workers
 * start in the private constructor, which runs once when the class initializes.
 */
package app.queue;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;

import java.io.CharConversionException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;
import app.async.workers.Task2;

public class TaskExecutor {

    private static TaskExecutor instance =  new TaskExecutor();

    private BlockingQueue<Task2> taskQueue;  // producer-consumer queue
    private BlockingQueue<FutureTask<StateHolder>> futureQueue;

    private TaskSubmitter submitter;
    private ResultWorker worker;

    /** Thread pool for actually executing the tasks
     * */
    ExecutorService pool;


    private TaskExecutor(){
        // Bounded by EventBus.queueCapacity, 4096 by default; the future queue below has no bound.
        taskQueue = new LinkedBlockingQueue<Task2>(EventBus.queueCapacity);
        futureQueue = new LinkedBlockingQueue<FutureTask<StateHolder>>();

        submitter = new TaskSubmitter(this, taskQueue);
        worker = new ResultWorker(this, futureQueue);
        // With the default threadCount of 2, at most two tasks run at once; others wait in the
        // pool's own queue.
        pool = Executors.newFixedThreadPool(EventBus.threadCount);


        // Started only after the queues and the pool exist, since TaskSubmitter reaches pool
        // through this owner.
        submitter.start();
        worker.start();
    }
    public static TaskExecutor getInstance() {
        try {
            if (lI1l1lIlIl.I11llII1Il(1413)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            TaskExecutor taskExecutor = instance;
            if (IIllII1Il1.Il1llIlI1l(761150217L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return taskExecutor;
        } catch (Throwable fillInStackTrace) {
            throw rethrow(fillInStackTrace);
        }
    }


    //异步的
    public void submit(FutureTask<StateHolder> item){

        // Only queues the future for the result worker and returns, so the caller never waits for
        // the result.
        worker.enqueue(item);
        if (lIIlI1ll1I.lIIllII1l1(2208)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

    }
    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
