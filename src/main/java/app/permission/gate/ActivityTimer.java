package app.permission.gate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Polls, while the user is on a settings page, whether what PermissionGateActivity waits for came true: its listener
 * is asked once a second for up to a minute and stops the polling by answering true.
 */
public class ActivityTimer {
    /** Asked on each tick; true when the wait is over. */
    public interface Listener {
        boolean onTick();
    }

    static final long INTERVAL_MILLIS = 1000L;
    static final int MAX_TICKS = 60;

    private static final ActivityTimer INSTANCE = new ActivityTimer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private Listener listener;
    private WeakReference<Activity> activityRef;
    private int ticks;

    public static ActivityTimer getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) polling for the activity. */
    public void start(Activity activity) {
        stop();
        activityRef = new WeakReference<>(activity);
        ticks = 0;
        handler.postDelayed(tick, INTERVAL_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void onTick() {
        Listener current = listener;
        Activity activity = activityRef == null ? null : activityRef.get();
        if (current == null || activity == null || activity.isDestroyed()) {
            return;
        }
        if (current.onTick()) {
            listener = null;
            return;
        }
        if (++ticks < MAX_TICKS) {
            handler.postDelayed(tick, INTERVAL_MILLIS);
        }
    }
}
