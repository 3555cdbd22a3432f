package app.weather.location;

import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.ScheduledTask;

import java.lang.ref.WeakReference;

/** The updater's next round, scheduled after an update: runs SessionCheck on the updater's thread. */
class SessionRef extends ScheduledTask {
    final WeakReference<LocationUpdater> updaterRef;

    SessionRef(LocationUpdater updater) {
        this.updaterRef = new WeakReference<>(updater);
    }

    @Override
    public void run() {
        MainHandler.post(4, new SessionCheck(this));
    }
}
