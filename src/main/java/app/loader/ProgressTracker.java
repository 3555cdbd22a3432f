package app.loader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

/**
 * Moves a progress bar forward a step per tick while the dialog waits (its ad or promo loading);
 * when the bar is full it stops and tells the callback {@code true}. {@link #finish()} fills the
 * bar at once and stops.
 */
public class ProgressTracker {

    private static final String TAG = "ProgressTracker";
    /** The time between two steps. */
    static final long TICK_MS = 50L;

    private final ProgressBar progressBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::step;
    private Callback<Boolean> callback;
    private boolean finished;

    public ProgressTracker(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @SuppressWarnings("unchecked")
    public void setCallback(Callback<?> callback) {
        this.callback = (Callback<Boolean>) callback;
    }

    /** Starts (or restarts) the ticking after the delay, from an empty bar. */
    public void scheduleTick(long delayMs) {
        handler.removeCallbacks(tick);
        finished = false;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        handler.postDelayed(tick, Math.max(0L, delayMs));
    }

    /** Fills the bar and stops ticking, without telling the callback. */
    public void finish() {
        handler.removeCallbacks(tick);
        finished = true;
        if (progressBar != null) {
            progressBar.setProgress(progressBar.getMax());
        }
    }

    private void step() {
        if (finished || progressBar == null) {
            return;
        }
        int next = progressBar.getProgress() + 1;
        progressBar.setProgress(next);
        if (next < progressBar.getMax()) {
            handler.postDelayed(tick, TICK_MS);
            return;
        }
        finished = true;
        if (callback != null) {
            try {
                callback.accept(Boolean.TRUE);
            } catch (Exception e) {
                Log.w(TAG, "callback failed", e);
            }
        }
    }
}
