package app.image.cache;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {
    /** Scheduling a cancel posts it for when the notification expires. */
    @Test
    public void scheduleCancelPostsTheCancelForItsExpiry() {
        new NotificationScheduler().scheduleCancel(7, System.currentTimeMillis() / 1000 + 60);

        long delay = shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay > 55_000 && delay <= 60_000);
    }
}
