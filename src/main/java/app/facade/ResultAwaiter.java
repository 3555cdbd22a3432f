package app.facade;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.III111I111;

import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

import app.data.model.DataSource;

/**
 * A {@link Callable} that waits until the task has a result and returns it.
 */
class ResultAwaiter implements Callable {

    final PromoView task;
    
    ResultAwaiter(PromoView task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return awaitResult();
    }

    public DataSource awaitResult() throws Exception {
        // block until a result is set or the task reports it has finished
        synchronized (task.lock) {
            while (task.result == null && !task.hasResulted) {
                task.lock.wait();
            }
        }
        
        DataSource result = task.result;
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7251)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        // return the result
        return result;
    }
}
