package com.king.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.settings.prefs.SettingsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsOverlayTest {
    /** The desktop's setup makes the news overlay when its setting is on, and none when it is off. */
    @Test
    public void newsOverlayFollowsItsSetting() throws Exception {
        SettingsManager.getInstance().putBoolean("overlay_enabled", false);
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        HomeScreenTest.waitForModel();
        assertNull(home.overlayController);

        SettingsManager.getInstance().putBoolean("overlay_enabled", true);
        home = (LauncherActivity2) ProgramHost.start();
        HomeScreenTest.waitForModel();
        assertNotNull(home.overlayController);
    }
}
