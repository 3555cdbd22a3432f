package app.queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;

import app.async.workers.StateHolder;
import app.async.workers.WorkerThread;

/**
 * The registry's message pump: takes each queued state and has the registry broadcast it to all channels.
 */
class BroadcastWorker extends WorkerThread<StateHolder> {

    final ChannelRegistry owner;

    BroadcastWorker(ChannelRegistry owner, BlockingQueue<StateHolder> queue) {
        super();
        this.owner = owner;
        this.queue = queue;
        this.executor = Executors.newSingleThreadExecutor();
        this.setName("BroadcastWorker");
        this.setDaemon(true);
    }

    @Override
    public StateHolder processItem(StateHolder item) {
        try {
            owner.broadcast(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }
}
