package app.color;

/** Sizes of the task pipeline's pools and queue. */
final class PoolConfig {
    static final int POOL_SIZE = 4;
    static final int DISPATCH_POOL_SIZE = 2;
    static final int TASK_QUEUE_CAPACITY = 128;

    private PoolConfig() {
    }
}
