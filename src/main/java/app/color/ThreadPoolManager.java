/*
 * Keeps one process-wide instance, created at class load, that owns a bounded task queue, an
 * unbounded result queue, a worker thread for each queue and a fixed-size thread pool. The
 * constructor starts both worker threads right away. submit hands a FutureTask to the result
 * worker's queue, and other classes in the package reach the pool through access$13400.
 */
package app.color;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.SignatureException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import util.strings.text.StringDecoder;

public class ThreadPoolManager {

    /**
     * The instance is built eagerly, so getInstance never returns null and both worker threads
     * start as soon as the class is initialized.
     */
    private static ThreadPoolManager instance = new ThreadPoolManager();
    private BlockingQueue<PriorityTask> taskQueue;
    private BlockingQueue<FutureTask<JsonStore>> resultQueue;

    private TaskDispatcher dispatcher;
    private ResultWorker futureDispatcher;

    ExecutorService threadPool;

    static ExecutorService access$13400(ThreadPoolManager manager) {
        ExecutorService pool = manager.threadPool;
        if (l111IlI11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 712788993L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return pool;
    }

    private ThreadPoolManager() {
        // The capacity comes from PoolConfig.TASK_QUEUE_CAPACITY. The result queue below is
        // created without a bound.
        taskQueue = new LinkedBlockingQueue<>(PoolConfig.TASK_QUEUE_CAPACITY);
        resultQueue = new LinkedBlockingQueue<>();
        dispatcher = new TaskDispatcher(this, taskQueue);
        futureDispatcher = new ResultWorker(this, resultQueue);
        // The pool is created before either worker is started, so it already exists when those
        // threads first run.
        threadPool = Executors.newFixedThreadPool(PoolConfig.POOL_SIZE);

        dispatcher.start();
        futureDispatcher.start();
    }

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public void submit(FutureTask<JsonStore> task) throws SignatureException {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The task is queued on the result worker rather than run on the calling thread.
        futureDispatcher.enqueue(task);
        if (l111I11ll1.lIIllII1l1(313008993L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }
}
