package app.ripple;

import android.app.Application;

import app.log2.AppLog;

/**
 * Posted by AdDisplayHelper.scheduleShow once the guide type is set: shows the default guide view
 * over the home chooser for the given event.
 */
class ExtraLogExtensionTask implements Runnable {
    final Application application;
    final int event;

    ExtraLogExtensionTask(Application application, int event) {
        this.application = application;
        this.event = event;
    }

    @Override
    public void run() {
        try {
            AdDisplayHelper.showDefault(application);
        } catch (Exception e) {
            AppLog.debug("ExtraLogExtensionTask", event + ": " + e);
        }
    }
}
