package com.king.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    /** The home screen comes up and keeps running while what the start posted runs (the receivers' refresh a second
     *  on, which reads the wallpaper, and the start chain). */
    @Test
    public void launcherIconBringsUpTheHomeScreen() throws Exception {
        Activity shown = ProgramHost.start();

        assertTrue(shown.getClass().getName(), shown instanceof LauncherActivity2);
        assertFalse(shown.isFinishing());
        assertSame(shown, DesktopManager.getInstance().getActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(shown.isFinishing());
    }
}
