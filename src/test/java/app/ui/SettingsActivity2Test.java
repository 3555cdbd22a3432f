package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivity2Test {
    /** The default-home screen shows its status, and its status row opens the system's home-app chooser. */
    @Test
    public void statusRowOpensTheHomeChooser() {
        SettingsActivity2 activity = Robolectric.buildActivity(SettingsActivity2.class).setup().get();
        TextView status = activity.findViewById(R.id.alt);
        assertEquals(activity.getString(R.string.h4), status.getText().toString());

        assertTrue(activity.findViewById(R.id.ak_).performClick());

        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
