/*
 * Turns each Task2 into a FutureTask and starts it. The same future is handed over twice: first to
 * TaskExecutor.submit, so ResultWorker can wait on it, then to the shared pool, which runs it.
 * Results reach listeners through ResultWorker, not through the return value here.
 */
package app.queue;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lIIIllIlll;

import java.io.InvalidClassException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;
import app.async.workers.Task2;
import app.async.workers.WorkerThread;

class TaskSubmitter extends WorkerThread<Task2>  {


    final TaskExecutor owner;

    public TaskSubmitter(TaskExecutor owner, BlockingQueue queue){
        super();
        this.owner = owner;
        this.queue = queue;
        // EventBus.maxThreads, 1 by default, sizes this worker's own executor; the tasks
        // themselves run on owner.pool.
        this.executor = Executors.newFixedThreadPool(EventBus.maxThreads);

        this.setName(StringDecoder.decode(new byte[]{}));
    }


    @Override
    public StateHolder processItem(Task2 task) {
        try {
            StateHolder res = submitTask(task);
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return res;
        } catch (Throwable fillInStackTrace) {
            throw rethrow(fillInStackTrace);
        }
    }

    public StateHolder submitTask(Task2 task) throws InvalidClassException, CloneNotSupportedException {
        if (IIll1Illll.llIlIIlIII(322228613L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // The one-argument FutureTask constructor makes Task2 a Callable of StateHolder. A
        // FutureTask runs its callable at most once, so the wrapping done by pool.submit does not
        // run it twice. The future goes to the result queue before the pool, so it is queued
        // before it can finish.
        FutureTask<StateHolder> task2 = new FutureTask<StateHolder>(task);

        /** 这个还是用于队列中结果的消费的 */
        owner.submit(task2);

        //放入线程池处理
        owner.pool.submit(task2);
        if (lI1l1lIlIl.I11l1I1Il1(290835799L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        // Always null; the real result travels through the future.
        return null;
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
