package app.notification.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.NotifyDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockingSwitchTest {
    private static final String BLOCKED = "com.example.blocked";

    /** With blocking switched off, a blacklisted package's notification stays on the status bar and is not kept. */
    @Test
    public void blockingOffLeavesBlacklistedNotificationsAlone() {
        NotificationServiceClient client = NotificationServiceClient.getInstance();
        client.addTag(BLOCKED);
        client.setEnabled(false);
        int keptBefore = client.getNotificationCount(BLOCKED);

        NotificationCleanListenerService service = Robolectric.setupService(NotificationCleanListenerService.class);
        service.onListenerConnected();
        shadowOf(service).addActiveNotification(BLOCKED, 1,
                new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setContentTitle("t").build());
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }

        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(keptBefore, client.getNotificationCount(BLOCKED));
        service.onListenerDisconnected();
    }

    @After
    public void leaveNothingBehind() {
        NotificationServiceClient.getInstance().removeTag(BLOCKED);
        NotifyDispatcher.getInstance().clear();
    }
}
