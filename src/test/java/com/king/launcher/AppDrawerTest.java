package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import app.launcher.tabs.ShortcutHandler;
import app.ui.widget3.PagedAppsView;

import com.king.launcher.customitem.view.AllAppsView;
import com.king.launcher.customitem.view.FirstPage;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDrawerTest {
    /**
     * The drawer opened from the home screen goes over it and cuts the package manager's launchable apps, by label, into the rows of
     * its first page, and leaves the screen when the desktop comes back. The page's list adapter then asks
     * DeviceInfo.getMaxScreenHeight for the window service by a hidden name, gets null and fails: the page stops
     * there, before its item views (whose AppItemView would parse a hidden colour) are made, so no app can be tapped.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void drawerFirstPageRowsHoldTheAppsUntilTheHiddenWindowServiceNameStopsThePageBeforeATap() throws Exception {
        HomeScreenTest.installLaunchable(new ComponentName("com.example.notes", "com.example.notes.Main"), "Notes");
        HomeScreenTest.installLaunchable(new ComponentName("com.example.atlas", "com.example.atlas.Main"), "Atlas");
        HomeScreenTest.installLaunchable(new ComponentName("com.example.mail", "com.example.mail.Main"), "Mail");
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        HomeScreenTest.waitForModel();

        // the desktop's "all apps" shortcut (the menu's and the gestures' action 103)
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> new ShortcutHandler(home).handleUri(ShortcutHandler.toPrefixedId(103)));
        assertEquals("getMaxScreenHeight", stop.getStackTrace()[0].getMethodName());
        AllAppsView drawer = home.allAppsController.getAppsView();
        assertSame(home.appsRoot, drawer.getParent());

        List<String> expected = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            expected.add(info.loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString());
        }
        expected.sort(String.CASE_INSENSITIVE_ORDER);
        FirstPage firstPage = ((PagedAppsView) drawer.findViewById(R.id.all_apps_pages)).firstPage;
        Field rows = FirstPage.class.getDeclaredField("lineInfos");
        rows.setAccessible(true);
        List<String> shown = new ArrayList<>();
        for (AllAppsView.LineInfo row : (List<AllAppsView.LineInfo>) rows.get(firstPage)) {
            for (ContentRecord app : row.items) {
                shown.add(app.label.toString());
            }
        }
        assertEquals(expected, shown);
        assertTrue(shown.containsAll(List.of("Atlas", "Mail", "Notes")));

        home.showWorkspace(false, null);
        assertNull(drawer.getParent());
    }
}
