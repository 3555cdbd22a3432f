package app.notification.cleaner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.NotifyDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanListenerServiceTest {
    private static final String BLOCKED = "com.example.noisy";
    private static final String OTHER = "com.example.quiet";

    /**
     * With blocking on and a package on the blacklist, the connected listener takes that package's notifications off
     * the status bar and keeps them in the box; other packages' and ongoing ones stay.
     */
    @Test
    public void blacklistedNotificationIsTakenOffTheStatusBar() {
        NotificationServiceClient client = NotificationServiceClient.getInstance();
        client.setEnabled(true);
        client.addTag(BLOCKED);
        int keptBefore = client.getNotificationCount(BLOCKED);

        NotificationCleanListenerService service = Robolectric.setupService(NotificationCleanListenerService.class);
        service.onListenerConnected();
        ShadowNotificationListenerService shadow = shadowOf(service);
        Notification ongoing = notification();
        ongoing.flags |= Notification.FLAG_ONGOING_EVENT;
        shadow.addActiveNotification(BLOCKED, 1, notification());
        shadow.addActiveNotification(OTHER, 2, notification());
        shadow.addActiveNotification(BLOCKED, 3, ongoing);

        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }

        List<String> left = new ArrayList<>();
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            left.add(sbn.getPackageName() + "/" + sbn.getId());
        }
        assertEquals("[" + OTHER + "/2, " + BLOCKED + "/3]", left.toString());
        assertEquals(keptBefore + 1, client.getNotificationCount(BLOCKED));
        service.onListenerDisconnected();
    }

    /** The box is a process-wide singleton: leave it empty for the tests after this one. */
    @After
    public void emptyTheBox() {
        NotifyDispatcher.getInstance().clear();
    }

    private static Notification notification() {
        return new Notification.Builder(RuntimeEnvironment.getApplication(), "c").setContentTitle("t").build();
    }
}
