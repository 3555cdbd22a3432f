package app.image.cache;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.SoftReference;

public class NotificationScheduler {
    private Handler handler;
    SoftReference<Context> contextRef;

    public void scheduleCancel(int notificationId, long expireTimeSec) {
        NotificationCancelTask task = new NotificationCancelTask(this, notificationId, expireTimeSec);
        long millis = task.getRemainingDelay();
        if (millis >= 0) {
            this.handler.postDelayed(task, millis);
            return;
        }
        this.handler.post(task);
    }
}
