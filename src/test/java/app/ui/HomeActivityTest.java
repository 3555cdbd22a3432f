package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.launcher.tabs.ShortcutHandler;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /** The desktop menu's settings entry opens the settings hub; its gesture row opens the gesture picker. */
    @Test
    public void menuOpensTheSettingsHubAndItsGestureRow() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        new ShortcutHandler(home).handleUri(ShortcutHandler.toPrefixedId(105));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());

        HomeActivity hub = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        assertFalse(hub.isFinishing());

        hub.findViewById(R.id.avw).performClick();
        assertEquals("app.gesture.ActionPickerActivity",
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
