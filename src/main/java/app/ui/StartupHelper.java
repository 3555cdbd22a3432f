package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Checks the network once the activity has started: offline, the default-launcher prompt is shown; online, the
 * startup continues (the notification listener is registered).
 */
class StartupHelper {
    final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    StartupHelper(Activity activity) {
        this.activity = activity;
    }

    void check(long delayMillis) {
        handler.postDelayed(new StartupCheckRunnable(this), delayMillis);
    }

    void continueStartup() {
        handler.post(new CacheFlushRunnable(this));
    }
}
