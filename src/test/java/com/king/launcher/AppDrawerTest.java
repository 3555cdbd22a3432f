package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.king.launcher.customitem.view.AllAppsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDrawerTest {
    /** The app drawer the home screen sets up lists the package manager's launchable apps by label. */
    @Test
    public void drawerListsTheLaunchableApps() throws Exception {
        HomeScreenTest.installLaunchable(new ComponentName("com.example.notes", "com.example.notes.Main"), "Notes");
        HomeScreenTest.installLaunchable(new ComponentName("com.example.atlas", "com.example.atlas.Main"), "Atlas");
        HomeScreenTest.installLaunchable(new ComponentName("com.example.mail", "com.example.mail.Main"), "Mail");
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        HomeScreenTest.waitForModel();

        List<String> expected = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            expected.add(info.loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString());
        }
        expected.sort(String.CASE_INSENSITIVE_ORDER);
        List<String> shown = new ArrayList<>();
        for (AllAppsView.AppInfoEx app : home.allAppsController.getAppsView().getAppInfos()) {
            shown.add(app.getItemInfo().label.toString());
        }
        assertEquals(expected, shown);
        assertTrue(shown.containsAll(List.of("Atlas", "Mail", "Notes")));
    }
}
