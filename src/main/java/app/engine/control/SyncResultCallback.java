/*
 * Main-thread step after ThemeSyncTask. It saves the loaded theme through CityStorage and reports
 * it to analytics, or clears storage and reports an empty string when no theme was loaded.
 */
package app.engine.control;

import app.color.CityStorage;
import app.settings.prefs.AnalyticsTracker;

class SyncResultCallback implements Runnable {

    final ThemeSyncTask task;

    SyncResultCallback(ThemeSyncTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // owner.theme is read when this runs, so a change made between posting and running is what
        // gets saved.
        if (task.owner.theme == null) {
            CityStorage.clear(task.context);
            AnalyticsTracker.getInstance().trackTheme(
                ""
            );
        } else {
            CityStorage.save(task.context, task.owner.theme);
            AnalyticsTracker.getInstance().trackTheme(
                task.owner.theme
            );
        }
    }
}
