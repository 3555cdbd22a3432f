/*
 * Wraps a CacheCleaner so that its clean method can be run as a Runnable task.
 */
package app.perf.monitor;

class CleanRunnable implements Runnable {
    final CacheCleaner cleaner;

    CleanRunnable(CacheCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void run() {
        this.cleaner.clean();
    }
}
