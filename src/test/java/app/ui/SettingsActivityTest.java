package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.lock.pattern.UnlockResultActivity;
import app.prefs.store2.SettingsStore;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** Turning the app lock on asks for a pattern and keeps the one drawn; turning it off forgets it. */
    @Test
    public void lockSwitchTakesThePatternDrawnAndOffForgetsIt() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsStore settings = SettingsStore.getInstance();
        assertFalse(settings.isLockEnabled());
        assertFalse(activity.findViewById(R.id.avm).isEnabled());

        activity.findViewById(R.id.avq).performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(UnlockResultActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertFalse(settings.isLockEnabled());

        Intent drawn = new Intent().putExtra(StringDecoder.decode(new byte[]{}), "0125");
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, drawn);
        assertTrue(settings.isLockEnabled());
        assertEquals("0125", settings.getSavedPattern());
        assertTrue(activity.findViewById(R.id.avm).isEnabled());

        activity.findViewById(R.id.avq).performClick();
        assertFalse(settings.isLockEnabled());
        assertFalse(activity.findViewById(R.id.avm).isEnabled());
        assertEquals("", settings.getSavedPattern());
    }

    /** The custom-lock and system-lock rows flip their switch on a tap and store the choice. */
    @Test
    public void lockKindRowsStoreTheirChoice() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsStore settings = SettingsStore.getInstance();
        boolean custom = settings.isCustomLockEnabled();
        boolean system = settings.isSystemLockEnabled();

        activity.findViewById(R.id.awm).performClick();
        assertEquals(!custom, settings.isCustomLockEnabled());

        activity.findViewById(R.id.awn).performClick();
        assertEquals(!system, settings.isSystemLockEnabled());
    }
}
