package app.notification.cleanguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import app.notification.blacklist.NotifyBlacklistActivity;
import app.notification.cleaner.NotificationCleanListenerService;

import com.selderex.ui.msgdistrub.NotificationServiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanGuideActivityTest {
    /** Tapping "clean" without notification access opens the listener settings; once granted, the cleaner starts. */
    @Test
    public void cleanAsksForAccessThenStartsTheCleaner() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<NotificationCleanGuideActivity> controller =
                Robolectric.buildActivity(NotificationCleanGuideActivity.class).setup();
        NotificationCleanGuideActivity guide = controller.get();

        ((ViewGroup) guide.btnCleanMask.getParent()).getChildAt(0).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(guide).getNextStartedActivity().getAction());

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanListenerService.class).flattenToString());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(guide.isFinishing());
        assertTrue(NotificationServiceClient.getInstance().isEnabled());
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyBlacklistActivity.class.getName(), list.getComponent().getClassName());
    }
}
