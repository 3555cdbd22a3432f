/*
 * Runnable wrapper that calls the owning AdLoader's initialize each time it is run.
 */
package app.engine.control;

class InitTask implements Runnable {
    final AdLoader owner;

    InitTask(AdLoader adLoader) {
        this.owner = adLoader;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.initialize();
    }
}
