package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.prefs.store2.SettingsStore;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import util.strings.text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class LockPatternResultTest {
    /** The lock stays off when the pattern screen is cancelled, and when it comes back without a pattern. */
    @Test
    public void lockStaysOffWithoutADrawnPattern() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsStore settings = SettingsStore.getInstance();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.avq).performClick();
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        Intent drawn = new Intent().putExtra(StringDecoder.decode(new byte[]{}), "0125");
        shadow.receiveResult(asked, Activity.RESULT_CANCELED, drawn);
        assertFalse(settings.isLockEnabled());

        activity.findViewById(R.id.avq).performClick();
        asked = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(StringDecoder.decode(new byte[]{}), ""));
        assertFalse(settings.isLockEnabled());
        assertFalse(activity.findViewById(R.id.avm).isEnabled());
        assertEquals("", settings.getSavedPattern());
    }
}
