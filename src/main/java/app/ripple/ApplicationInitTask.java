/*
 * Holds an application and flags until run, then passes both to RippleLaunchActivity.launch on
 * whichever thread runs it.
 */
package app.ripple;

import android.app.Application;

class ApplicationInitTask implements Runnable {
    final Application application;
    final int flags;

    ApplicationInitTask(final Application application, final int flags) {
        super();
        this.application = application;
        this.flags = flags;
    }

    @Override
    public void run() {
        RippleLaunchActivity.launch(application, flags);
    }
}
