package com.king.launcher.customitem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.result.ui.AppSecurityActivity;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.sys.gl.view.GLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityScanItemTest {
    /** The remote-configured "security scan" desktop item opens the app security scan when tapped. */
    @Test
    public void tappedSecurityScanItemOpensTheAppScan() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        CustomShortcutInfo item = CustomShorcutFactory.create(home,
                ScanSecurityShortcutInfo.class.getSimpleName(), DesktopManager.getInstance().getPrefs());
        GLView view = new GLView(home);
        view.setTag(item);
        view.setOnClickListener(home);

        view.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AppSecurityActivity.class.getName(), started.getComponent().getClassName());
    }
}
