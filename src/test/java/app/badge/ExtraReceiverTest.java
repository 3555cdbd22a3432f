package app.badge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtraReceiverTest {
    @Test
    public void clearingAReminderCancelsOnlyItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("r", "r", NotificationManager.IMPORTANCE_LOW));
        manager.notify("chat", 7, new Notification.Builder(app, "r").build());
        manager.notify("mail", 7, new Notification.Builder(app, "r").build());

        app.sendBroadcast(new Intent(ExtraReceiver.actionName).setClass(app, ExtraReceiver.class)
                .putExtra(ExtraReceiver.extraKey, "chat"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, manager.getActiveNotifications().length);
        assertEquals("mail", manager.getActiveNotifications()[0].getTag());
    }
}
