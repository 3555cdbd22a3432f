package app.promo;

import android.util.Log;

import com.sys.launcher.utils.ClickHandler;

import java.util.Calendar;

/**
 * Runs a task after a first delay and then at a fixed interval, but only within a daily window of hours
 * (from startHour up to endHour, local time); see {@link SafeRunnable}.
 */
public class TimedTask {

    final Runnable runnable;
    private final long delayMillis;
    private final long intervalMillis;
    private final long startHour;
    private final long endHour;
    private final String tag;
    private SafeRunnable scheduled;

    public TimedTask(Runnable runnable, long delayMillis, long intervalMillis, long startHour, long endHour, String tag) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        this.startHour = startHour;
        this.endHour = endHour;
        this.tag = tag;
    }

    /** Starts the schedule; a started schedule keeps running. */
    public synchronized void start() {
        if (scheduled != null) {
            return;
        }
        scheduled = new SafeRunnable(this);
        Log.d(tag, "schedule: delay " + delayMillis + " interval " + intervalMillis);
        ClickHandler.getInstance().schedule(scheduled, delayMillis, intervalMillis);
    }

    /** Whether the current hour lies within the window. */
    boolean isInWindow() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= startHour && hour < endHour;
    }
}
