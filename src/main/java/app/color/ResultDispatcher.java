/*
 * Routes records taken from a queue to the clients of a ClientRegistry, handling them on a fixed
 * thread pool. Each record is either broadcast or delivered to the client registered under each
 * channel of its route.
 */
package app.color;

import androidx.loader.content.drawable.l111IlI11l;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;

import util.strings.text.StringDecoder;

public class ResultDispatcher extends QueueWorker<JsonStore> {

    final ClientRegistry outer;
    public ResultDispatcher(ClientRegistry outer, BlockingQueue queue) {
        this.outer = outer;
        this.queue = queue;
        // The pool size comes from PoolConfig.DISPATCH_POOL_SIZE, and the constructor does not
        // start the thread.
        executor = Executors.newFixedThreadPool(PoolConfig.DISPATCH_POOL_SIZE);
        setName(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public JsonStore handle(JsonStore rec) {
        if (l111IlI11l.lIIllII1l1(1591058359L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        if (rec == null) {
            return null;
        }

        Route route = rec.getRoute();
        if (route.isBroadcast()) {
            outer.broadcast(rec);
        } else {
            for (String channel : route.getChannels()) {
                ResultClient client = outer.getClient(channel);
                // A channel with no registered client is skipped without any error.
                if (client != null) {
                    client.deliver(rec);
                }
            }
        }

        return null;
    }

}
