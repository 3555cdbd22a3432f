package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DesktopWidgetTest {
    /** "Add widget" on the home screen opens the system's widget picker with a new id of the desktop's widget host. */
    @Test
    public void addWidgetOpensThePickerWithANewWidgetId() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        ComponentName picker = new ComponentName("com.android.settings", "com.android.settings.AppWidgetPickActivity");
        systemHas(home, new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK), picker);

        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // what the start itself opened
        }

        home.showWidgets();

        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.intent.getAction());
        assertEquals(LauncherActivity2.REQUEST_PICK_APPWIDGET, pick.requestCode);
        assertTrue(pick.intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID));
    }

    private static void systemHas(LauncherActivity2 home, Intent intent, ComponentName component) throws Exception {
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(intent.getAction());
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
