package com.selderex.ui.msgdistrub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.king.launcher.LauncherStarter;

import resources.generated.ids.ViewIds;
import ui.statusbar.StatusBarManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationDisturbRulesTest {
    /** The "settings" button shows only when the screen is opened from source 3. */
    @Test
    public void settingsButtonOnlyFromSourceThree() throws Exception {
        assertEquals(View.VISIBLE, open(3).findViewById(ViewIds.settings_set).getVisibility());
        assertEquals(View.GONE, open(6).findViewById(ViewIds.settings_set).getVisibility());
    }

    /**
     * While blocking is on, the switch does not switch it off by itself: it prepares the feedback dialog whose "OK"
     * does. (The dialog's window sizing looks up a service by a hidden name, so it is not shown here.)
     */
    @Test
    public void switchWhileOnAsksInsteadOfSwitchingOff() throws Exception {
        NotificationDisturbActivity screen = open(1);
        StatusBarManager.getInstance().getConfig().setMode(1); // on, as the switch sets it (onCreate writes a colliding hidden key)

        screen.findViewById(ViewIds.csb_notification_disturb_enable_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(screen.dialog);
        assertTrue(StatusBarManager.getInstance().getConfig().isAutoHide());
        StatusBarManager.getInstance().getConfig().setMode(0); // leave blocking off for later tests
    }

    private static NotificationDisturbActivity open(int source) throws Exception {
        Activity home = LauncherStarter.start();
        StatusBarManager.getInstance().getConfig().setMode(0); // blocking off (hidden-key value shared between tests)
        NotificationDisturbActivity.start(home, source);
        Intent started = shadowOf(home).getNextStartedActivity();
        NotificationDisturbActivity screen = Robolectric.buildActivity(NotificationDisturbActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
