/*
 * Schedules cancellation of a notification at an expiry time by posting a NotificationCancelTask
 * to a Handler on the main looper.
 */
package app.image.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.launcher.LauncherApp;

import java.lang.ref.SoftReference;

public class NotificationScheduler {
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held softly, so the task may find this reference cleared by the time it runs.
     */
    SoftReference<Context> contextRef = new SoftReference<>(LauncherApp.getAppContext());

    public void scheduleCancel(int notificationId, long expireTimeSec) {
        NotificationCancelTask task = new NotificationCancelTask(this, notificationId, expireTimeSec);
        long millis = task.getRemainingDelay();
        // An expiry already in the past gives a negative delay, so the task is posted to run
        // without waiting.
        if (millis >= 0) {
            this.handler.postDelayed(task, millis);
            return;
        }
        this.handler.post(task);
    }
}
