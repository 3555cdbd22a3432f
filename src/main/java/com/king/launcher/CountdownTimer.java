package com.king.launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A one-shot alarm on the main thread: once set, it calls its {@link Callback} when the time is
 * up, unless it is cancelled or set again first.
 */
public class CountdownTimer implements Runnable {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private long alarmTime;
    private boolean pending;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Calls the callback after the given time, replacing an earlier setting. */
    public void setAlarm(long millis) {
        handler.removeCallbacks(this);
        alarmTime = SystemClock.uptimeMillis() + millis;
        pending = true;
        handler.postAtTime(this, alarmTime);
    }

    public void cancelAlarm() {
        handler.removeCallbacks(this);
        pending = false;
    }

    public boolean alarmPending() {
        return pending;
    }

    @Override
    public void run() {
        pending = false;
        if (callback != null) {
            try {
                callback.apply(this);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
