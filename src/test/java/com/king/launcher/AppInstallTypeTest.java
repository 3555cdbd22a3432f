package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInstallTypeTest {
    /**
     * The home screen's app list tells downloaded apps from system apps by the package's flags (AppInfo2): a
     * downloaded app is type 1, a system app type 0 (neither has the "updated" bit, so both rank 15); the install
     * time comes along.
     */
    @Test
    public void downloadedAndSystemAppsGetTheirTypeAndRank() throws Exception {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Main");
        installPackage(game.getPackageName(), 0, 1234L);
        installPackage(dialer.getPackageName(), ApplicationInfo.FLAG_SYSTEM, 0L);
        HomeScreenTest.installLaunchable(game, "Game");
        HomeScreenTest.installLaunchable(dialer, "Dialer");

        ProgramHost.start();
        HomeScreenTest.waitForModel();

        AppInfo2 downloaded = DesktopManager.getInstance().getModel().findApp(game.getPackageName(), game.getClassName());
        assertEquals(1, downloaded.installType);
        assertEquals(15, downloaded.rank);
        assertEquals(1234L, downloaded.installTime);
        AppInfo2 system = DesktopManager.getInstance().getModel().findApp(dialer.getPackageName(), dialer.getClassName());
        assertEquals(0, system.installType);
        assertEquals(15, system.rank);
    }

    private static void installPackage(String packageName, int flags, long installTime) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.firstInstallTime = installTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
