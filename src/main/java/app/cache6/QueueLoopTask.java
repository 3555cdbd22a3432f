package app.cache6;

/** The worker thread's body: runs the {@link ImageLoadQueue}'s loop until it stops. */
class QueueLoopTask implements Runnable {

    final ImageLoadQueue queue;

    QueueLoopTask(ImageLoadQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        try {
            queue.processLoop();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
