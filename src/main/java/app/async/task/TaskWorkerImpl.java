package app.async.task;

/** Runs the task's doInBackground on the pool thread and delivers its result. */
class TaskWorkerImpl extends TaskWorker {

    final BackgroundTask owner;

    TaskWorkerImpl(BackgroundTask owner) {
        this.owner = owner;
    }

    @Override
    public Object call() throws Exception {
        Object result = owner.doInBackground(params);
        BackgroundTask.deliverResult(owner, result);
        // delivered: the future's done() must not deliver again
        BackgroundTask.cancelledFlagOf(owner).set(true);
        return result;
    }
}
