/*
 * Runnable that passes a stored position and flag to the scheduler held by a TaskScheduler by
 * calling its flush; when that scheduler is null the run does nothing.
 */
package app.push.dispatch;

import androidx.collection.util.core.l1II1l11Il;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class ListenerCallback implements Runnable {
    final TaskScheduler listener;
    final int position;
    final boolean flag;

    ListenerCallback(TaskScheduler listener, int position, boolean flag) {
        this.listener = listener;
        this.position = position;
        this.flag = flag;
    }

    @Override
    public void run() {
        try {
            if (l1II1l11Il.ll1lI1I1l1(216775581L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            if (listener.scheduler != null) {
                listener.scheduler.flush(position, flag);
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets any checked exception leave run, which cannot declare one, without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /** 不声明地重新抛出受检异常 */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
