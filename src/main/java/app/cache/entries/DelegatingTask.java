/*
 * When scheduled, runs the delegate's callback if one is set, else does nothing.
 */
package app.cache.entries;

import com.sys.launcher.utils.ScheduledTask;

class DelegatingTask extends ScheduledTask {
    DialogHost delegate;

    @Override
    public void run() {
        if (this.delegate.callback != null) {
            this.delegate.callback.run();
        }

    }
}
