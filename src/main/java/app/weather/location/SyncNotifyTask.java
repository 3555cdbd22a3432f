/*
 * Runnable that passes the stored result to each non-null page source registered with the loader,
 * using an array copy of the list, and then stops the loader's loading.
 */
package app.weather.location;

class SyncNotifyTask implements Runnable {
    final LocationController loader;
    final LocationResult result;

    SyncNotifyTask(LocationController loader, LocationResult result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public void run() {
        // The lock is this task object, so it only keeps runs of this same instance apart.
        synchronized (this) {
            int count = this.loader.listeners.size();
            PageSource[] sources = new PageSource[count];
            this.loader.listeners.toArray(sources);

            for (int i = 0; i < count; ++i) {
                PageSource source = sources[i];
                if (source != null) {
                    source.attach(this.result);
                }
            }

        }

        this.loader.stopLoading();
    }
}
