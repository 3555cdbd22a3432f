package app.asynctask;

import app.data.cache.ConfigSet;

/** Delivers a CachedTask's result on the main thread: logged when there is one, reported failed when there is none. */
class TaskResultRunnable implements Runnable {

    final CachedTask owner;
    final ConfigSet config;

    TaskResultRunnable(CachedTask owner, ConfigSet config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public void run() {
        if (config != null) {
            owner.logResult(config);
        } else {
            owner.onFailed(null);
        }
    }
}
