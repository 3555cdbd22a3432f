package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.prefs.store2.SettingsStore;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockSettingsActivityTest {
    /** Opened from the desktop's weather card: the daily-reminder switch stores its state, the clock row opens the language screen. */
    @Test
    public void switchesStoreTheirStateAndTheClockRowOpensLanguages() throws Exception {
        Activity home = LauncherStarter.start();
        ClockSettingsActivity.launch(home, 3);
        Intent started = shadowOf(home).getNextStartedActivity();
        ClockSettingsActivity activity = Robolectric.buildActivity(ClockSettingsActivity.class, started).setup().get();

        CheckItemView daily = activity.findViewById(R.id.bgh);
        assertFalse(SettingsStore.getInstance().isDailyRemindEnabled());
        daily.performClick();
        assertTrue(SettingsStore.getInstance().isDailyRemindEnabled());

        activity.findViewById(R.id.bgj).performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
