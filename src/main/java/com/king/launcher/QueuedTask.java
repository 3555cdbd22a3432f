package com.king.launcher;

/** A task waiting in an {@link IdleTaskQueue} until the main thread is idle. */
class QueuedTask {

    final IdleTaskQueue queue;
    private final Runnable task;
    /** True once the task has been handed out to run. */
    boolean started;
    /** True once the task has run. */
    boolean executed;

    QueuedTask(IdleTaskQueue queue, Runnable task, boolean executed) {
        this.queue = queue;
        this.task = new Runnable() {
            @Override
            public void run() {
                QueuedTask.this.executed = true;
                task.run();
            }
        };
        this.executed = executed;
        this.rawTask = task;
    }

    private final Runnable rawTask;

    /** The task as queued. */
    Runnable getTask() {
        return rawTask;
    }

    /** The task, marking itself executed when run. */
    Runnable getRunnable() {
        return task;
    }

    boolean isExecuted() {
        return executed || started;
    }
}
