package app.lock.pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.prefs.store2.SettingsStore;

import com.king.launcher.LauncherActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {
    @Test
    public void resettingThePatternClearsItAndAsksForANewOneFromHome() {
        LauncherActivity2 home = Robolectric.buildActivity(LauncherActivity2.class).setup().get();
        SettingsStore.getInstance().setPassword("0125");

        WebPageActivity.openPage();

        assertEquals("", SettingsStore.getInstance().getSavedPattern());
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UnlockResultActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(15, asked.requestCode);
    }
}
