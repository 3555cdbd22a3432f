/*
 * Waits for each FutureTask handed over by TaskExecutor and passes the resulting StateHolder to
 * ChannelRegistry for broadcast. The queue and executor are inherited WorkerThread fields, set
 * here directly.
 */
package app.queue;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;

import java.io.StreamCorruptedException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import util.strings.text.StringDecoder;

import app.async.workers.StateHolder;
import app.async.workers.WorkerThread;

/*
 * 等待任务结果，并把结果交给频道管理器广播
 * */
class ResultWorker extends WorkerThread<FutureTask<StateHolder>> {

    final TaskExecutor owner;

    public ResultWorker(TaskExecutor owner, BlockingQueue queue) {
        super();
        this.owner = owner;
        this.queue = queue;
        this.executor = Executors.newFixedThreadPool(1);
        this.setName(StringDecoder.decode(new byte[]{}));
    }



    @Override
    public StateHolder processItem(FutureTask<StateHolder> item) {
        try {
            if (llIll1I1I1.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            StateHolder state;
            try {
                // The future only completes after TaskExecutor's pool runs it, so this call waits
                // on that pool.
                state = item.get(); //会阻塞
                //将结果插入消息队列让消费者接收
                ChannelRegistry.getInstance().enqueue(state);
            } catch (InterruptedException ie) {
                // Any failure of the wait or of the task is printed and swallowed. Nothing is
                // enqueued for that task, and the method still returns null.
                ie.printStackTrace();
            } catch (ExecutionException ee) {
                ee.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (I1III1llll.I1lIIlIl1l(6710)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Always null, since the result has already gone to the registry.
            return null;
        } catch (Throwable fillInStackTrace) {
            throw rethrow(fillInStackTrace);
        }
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
