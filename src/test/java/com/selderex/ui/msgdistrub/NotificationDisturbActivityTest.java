package com.selderex.ui.msgdistrub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.page.PageActivity;

import com.king.launcher.LauncherStarter;

import resources.generated.ids.StringIds;
import resources.generated.ids.ViewIds;
import ui.statusbar.StatusBarManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationDisturbActivityTest {
    /** Switching notification blocking on shows the list of installed apps to choose from. */
    @Test
    public void switchingBlockingOnShowsTheAppList() throws Exception {
        NotificationDisturbActivity screen = open();
        ListView list = screen.findViewById(ViewIds.lv_notification_disturb);
        assertEquals(View.GONE, list.getVisibility());

        screen.findViewById(ViewIds.csb_notification_disturb_enable_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.isEnabled());
        assertEquals(screen.getString(StringIds.nc_notification_disturb_enable_on),
                ((TextView) screen.findViewById(ViewIds.tv_notification_text_switch)).getText().toString());
        assertTrue("app rows below the header", list.getAdapter().getCount() > list.getHeaderViewsCount());
    }

    /** The feedback button goes through the notification guard's hook to the feedback form. */
    @Test
    public void feedbackButtonOpensTheFeedbackForm() throws Exception {
        NotificationDisturbActivity screen = open();
        screen.findViewById(ViewIds.imb_feedback).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(PageActivity.EXTRA_PAGE, -1));
    }

    private static NotificationDisturbActivity open() throws Exception {
        Activity home = LauncherStarter.start();
        StatusBarManager.getInstance().getConfig().setMode(0); // blocking off (hidden-key value shared between tests)
        NotificationDisturbActivity.start(home, 1);
        Intent started = shadowOf(home).getNextStartedActivity();
        NotificationDisturbActivity screen = Robolectric.buildActivity(NotificationDisturbActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
