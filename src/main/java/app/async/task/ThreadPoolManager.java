/*
 * Lazily creates one shared manager that owns two ThreadPoolExecutors with the same sizes and the
 * same thread factory: one with a bounded work queue and one with an unbounded queue. Callers
 * submit work through executeBL or executePicture. Each of these rebuilds its executor before
 * submitting if the executor is null or shut down. close shuts both executors down at once and
 * empties their queues. Later submissions recreate the executors around the same queue objects, so
 * the queues outlive any single executor.
 */
package app.async.task;

import androidx.core.widget.lIIlI1ll1I;

import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

/**
 *
 * 线程池管理类
 */
public class ThreadPoolManager {
    /**
     * The constructor and both execute methods pass TimeUnit.SECONDS with this value, so idle
     * threads above the core count stop after one second.
     */
    private static final int KEEP_ALIVE = 1;// 线程池中超过corePoolSize数目的空闲线程最大存活时间
    private static final int CORE_POOL_SIZE = 4;// 核心线程数
    /**
     * 4 * 16 gives a ceiling of 64 threads per pool.
     */
    private static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE * 16;// 最大线程数

    private static ThreadPoolManager instance = null;

    /**
     * Synchronized so that two first callers cannot both see null and build two managers through
     * this method.
     */
    public static synchronized ThreadPoolManager getInstance() throws CertPathBuilderException {
        // Throws CertPathBuilderException before any instance is created or returned when the
        // lIIlI1ll1I check reports true.
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5214)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /**
     * Both executors share this factory, which is given this manager, so the threads of both pools
     * come from one TaskThreadFactory.
     */
    private ThreadFactory sThreadFactory = new TaskThreadFactory(this);

    private BlockingQueue<Runnable> sBlPoolWorkQueue = null;
    public ThreadPoolExecutor BL_THREAD_POOL_EXECUTOR = null;

    private BlockingQueue<Runnable> sPicturePoolWorkQueue = null;
    public ThreadPoolExecutor PICTURE_THREAD_POOL_EXECUTOR = null;

    public ThreadPoolManager() {
        // Capacity 4. With 4 core threads busy and 4 tasks queued, the next task starts an extra
        // thread, up to 64. Once 64 threads are busy and the queue is full, execute rejects the
        // task and the default handler throws RejectedExecutionException.
        sBlPoolWorkQueue = new LinkedBlockingQueue<Runnable>(CORE_POOL_SIZE);
        BL_THREAD_POOL_EXECUTOR =
                new ThreadPoolExecutor(
                        CORE_POOL_SIZE,
                        MAXIMUM_POOL_SIZE,
                        KEEP_ALIVE,
                        TimeUnit.SECONDS,
                        sBlPoolWorkQueue,
                        sThreadFactory);
        // Unbounded queue. ThreadPoolExecutor adds threads beyond the core count only when the
        // queue refuses an offer, so this pool stays at 4 threads and MAXIMUM_POOL_SIZE has no
        // effect.
        sPicturePoolWorkQueue = new LinkedBlockingQueue<Runnable>();
        PICTURE_THREAD_POOL_EXECUTOR =
                new ThreadPoolExecutor(
                        CORE_POOL_SIZE,
                        MAXIMUM_POOL_SIZE,
                        KEEP_ALIVE,
                        TimeUnit.SECONDS,
                        sPicturePoolWorkQueue,
                        sThreadFactory);
    }

    /**
     * The null-or-shutdown check and the rebuild run as one step under the manager's lock. A
     * rebuilt executor reuses sBlPoolWorkQueue, which closeBL clears but never replaces.
     */
    public synchronized void executeBL(Runnable task) {
        if (BL_THREAD_POOL_EXECUTOR == null || BL_THREAD_POOL_EXECUTOR.isShutdown()) {
            BL_THREAD_POOL_EXECUTOR =
                    new ThreadPoolExecutor(
                            CORE_POOL_SIZE,
                            MAXIMUM_POOL_SIZE,
                            KEEP_ALIVE,
                            TimeUnit.SECONDS,
                            sBlPoolWorkQueue,
                            sThreadFactory);
        }
        BL_THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * Same rebuild-then-submit rule as executeBL, applied to the unbounded picture queue.
     */
    public synchronized void executePicture(Runnable task) {
        if (PICTURE_THREAD_POOL_EXECUTOR == null || PICTURE_THREAD_POOL_EXECUTOR.isShutdown()) {
            PICTURE_THREAD_POOL_EXECUTOR =
                    new ThreadPoolExecutor(
                            CORE_POOL_SIZE,
                            MAXIMUM_POOL_SIZE,
                            KEEP_ALIVE,
                            TimeUnit.SECONDS,
                            sPicturePoolWorkQueue,
                            sThreadFactory);
        }
        PICTURE_THREAD_POOL_EXECUTOR.execute(task);
    }

    /**
     * shutdownNow interrupts running workers and removes queued tasks, which are dropped here.
     * Setting the field to null makes the next executeBL build a fresh executor.
     */
    private void closeBL() {
        if (BL_THREAD_POOL_EXECUTOR != null) {
            BL_THREAD_POOL_EXECUTOR.shutdownNow();
            BL_THREAD_POOL_EXECUTOR = null;
        }

        if (sBlPoolWorkQueue != null) {
            sBlPoolWorkQueue.clear();
        }
    }

    private void closePicture() {
        if (PICTURE_THREAD_POOL_EXECUTOR != null) {
            PICTURE_THREAD_POOL_EXECUTOR.shutdownNow();
            PICTURE_THREAD_POOL_EXECUTOR = null;
        }

        if (sPicturePoolWorkQueue != null) {
            sPicturePoolWorkQueue.clear();
        }
    }

    /**
     * Throws CertStoreException before closing anything when the l111lI1l1I check on 5502 reports
     * true. Otherwise the BL pool is closed, then the picture pool.
     */
    public void close() throws CertStoreException {
        if (l111lI1l1I.IlIIllIlIl(5502)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        closeBL();
        closePicture();
    }
}
