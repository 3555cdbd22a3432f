package app.color;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.FutureTask;

/**
 * Takes queued {@link PriorityTask}s and runs each on the manager's pool; the task's future goes
 * to the manager's result queue, whose worker hands the result to the {@link EventBus}.
 */
class TaskDispatcher extends QueueWorker<PriorityTask> {
    final ThreadPoolManager manager;

    TaskDispatcher(ThreadPoolManager manager, BlockingQueue<PriorityTask> queue) {
        this.manager = manager;
        this.queue = queue;
        this.executor = ThreadPoolManager.access$13400(manager);
        setName("task-dispatcher");
        setDaemon(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public JsonStore handle(PriorityTask task) {
        if (task == null) {
            return null;
        }
        FutureTask<JsonStore> future = new FutureTask<JsonStore>(task);
        try {
            manager.submit(future);
        } catch (Exception e) {
            e.printStackTrace();
        }
        future.run();
        return null;
    }
}
