package app.ads.loader2;

/**
 * The frame loop of {@link SwipeGLView}'s particle trail: while the view is active it redraws it about 60 times a
 * second; while inactive it waits until the view wakes it (notifyAll). setActive(true) is how the view ends the loop
 * (stopThread).
 */
class DrawThread implements Runnable {
    private static final long FRAME_MS = 16L;

    final SwipeGLView view;
    private volatile boolean finished;

    DrawThread(SwipeGLView view) {
        this.view = view;
    }

    /** true ends the loop. */
    void setActive(boolean finished) {
        this.finished = finished;
    }

    @Override
    public void run() {
        try {
            while (!finished) {
                synchronized (this) {
                    if (!view.active && !finished) {
                        wait();
                        continue;
                    }
                }
                view.postInvalidate();
                Thread.sleep(FRAME_MS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
