package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.notification.blacklist.NotifyBlacklistActivity;
import app.notification.extras.NotifyExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTargetsTest {
    /** A tap on the blocked-notifications notification opens the blocked list with the notification's view and banner type. */
    @Test
    public void blockedNotificationTapOpensTheListWithItsExtras() {
        Intent tap = new Intent().putExtra(NotifyExtras.EXTRA_MODE, NotifyExtras.MODE_REPORT)
                .putExtra(NotifyExtras.EXTRA_POSITION, 2);
        Activity target = Robolectric.buildActivity(NotifyClickReceiver.class, tap).setup().get();

        Intent next = shadowOf(target).getNextStartedActivity();
        assertEquals(NotifyBlacklistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NotifyExtras.MODE_REPORT, next.getIntExtra(NotifyExtras.EXTRA_MODE, -1));
        assertEquals(2, next.getIntExtra(NotifyExtras.EXTRA_POSITION, -1));
        assertTrue(target.isFinishing());
    }

    /** A tap on the cleaner notification turns the cleaner on and shows its list as asked by the user. */
    @Test
    public void cleanerNotificationTapShowsTheCleanerList() {
        Application app = RuntimeEnvironment.getApplication();
        Activity target = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyBlacklistActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NotifyExtras.MODE_DEFAULT, next.getIntExtra(NotifyExtras.EXTRA_MODE, -1));
        assertTrue(next.getBooleanExtra(NotifyExtras.EXTRA_FROM_NOTIFY, false));
        assertTrue(target.isFinishing());
    }
}
