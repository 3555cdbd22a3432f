package com.king.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    @Test
    public void launcherIconBringsUpTheHomeScreen() throws Exception {
        Activity shown = ProgramHost.start();

        assertTrue(shown.getClass().getName(), shown instanceof LauncherActivity2);
        assertFalse(shown.isFinishing());
        assertSame(shown, DesktopManager.getInstance().getActivity());
    }
}
