package com.king.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.sys.gl.view.GLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class DesktopWidgetTest {
    /** The user picks a widget in the system picker; it lands on the desktop in a widget frame. */
    @Test
    public void pickedWidgetLandsOnTheDesktop() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) ProgramHost.start();
        systemPickerInstalled(home);
        home.showWidgets();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.getAction());
        int id = pick.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        provider.minWidth = 100;
        provider.minHeight = 100;
        provider.initialLayout = android.R.layout.simple_list_item_1;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(home));
        widgets.addInstalledProvider(provider);
        widgets.bindAppWidgetId(id, provider.provider);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));

        assertTrue(containsWidget(home.getWorkspace()));
    }

    private static void systemPickerInstalled(Activity activity) {
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.settings";
        picker.activityInfo.name = "com.android.settings.AppWidgetPickActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK), picker);
    }

    private static boolean containsWidget(GLView view) {
        if (view instanceof WidgetContainerView) {
            return true;
        }
        if (view instanceof com.sys.gl.view.GLViewGroup) {
            com.sys.gl.view.GLViewGroup group = (com.sys.gl.view.GLViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsWidget(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
