package app.sdk.control;

import android.os.Handler;
import android.os.Looper;

/**
 * A module's work run on the main thread, first after {@code initialDelay} ms and then every
 * {@code period} ms, while it is enabled and not paused.
 */
public abstract class PeriodicTask implements Runnable {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final long initialDelay;
    private final long period;
    private boolean enabled;
    private boolean paused;
    private boolean scheduled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            if (!enabled || paused) {
                return;
            }
            PeriodicTask.this.run();
            schedule(PeriodicTask.this.period);
        }
    };

    protected PeriodicTask(long initialDelay, long period) {
        this.initialDelay = initialDelay;
        this.period = period;
    }

    private void schedule(long delay) {
        if (!scheduled && enabled && !paused && period > 0) {
            scheduled = true;
            HANDLER.postDelayed(tick, Math.max(0L, delay));
        }
    }

    private void cancel() {
        HANDLER.removeCallbacks(tick);
        scheduled = false;
    }

    /** Sets whether the task is enabled, without starting or stopping it. */
    public void setDefaultEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Starts the task (first run after the initial delay) or stops it. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            schedule(initialDelay);
        } else {
            cancel();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Loads now, outside the schedule (a refresh asked for by the user). */
    public void loadTrending(boolean isRefresh) {
        run();
    }

    public void pause() {
        paused = true;
        cancel();
    }

    public void resume() {
        paused = false;
        schedule(initialDelay);
    }
}
