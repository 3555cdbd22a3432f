package com.king.launcher.customitem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.king.launcher.DesktopManager;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.sys.gl.view.GLView;

import app.notification.cleanguide.NotificationCleanGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomItemTest {
    /** One of the launcher's own desktop items, tagged and wired as the desktop places it, opens its screen when tapped. */
    @Test
    public void tappedGestureItemOpensTheGesturePicker() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        IconCache icons = DesktopManager.getInstance().getPrefs();
        CustomShortcutInfo item = CustomShorcutFactory.create(home,
                GestureSettingShortcutInfo.class.getSimpleName(), icons);
        // The item's own icon view needs a hidden colour string; a plain view carries the item as the icon does.
        GLView view = new GLView(home);
        view.setTag(item);
        view.setOnClickListener(home);

        view.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("app.gesture.ActionPickerActivity", started.getComponent().getClassName());
    }

    /** The notification-clean item opens the cleaner's guide screen (declared, so the start resolves). */
    @Test
    public void tappedNotificationCleanItemOpensTheCleanGuide() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        CustomShortcutInfo item = CustomShorcutFactory.create(home,
                NotificationCleanShortcutInfo.class.getSimpleName(), DesktopManager.getInstance().getPrefs());
        GLView view = new GLView(home);
        view.setTag(item);
        view.setOnClickListener(home);

        view.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCleanGuideActivity.class.getName(), started.getComponent().getClassName());
    }
}
