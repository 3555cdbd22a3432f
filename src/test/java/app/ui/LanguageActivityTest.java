package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckedTextView;
import android.widget.ListView;

import app.settings.prefs.SettingsManager;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /** On a US device the US row starts chosen; tapping the other row stores the choice and checks that row. */
    @Test
    @Config(qualifiers = "en-rUS")
    public void choosingARowStoresTheSetting() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.sc);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(SettingsManager.getInstance().isUs());
        assertTrue(checked(list, 1));

        shadowOf(list).performItemClick(0);

        assertFalse(SettingsManager.getInstance().isUs());
        assertTrue(checked(list, 0));
        assertFalse(checked(list, 1));
    }

    private static boolean checked(ListView list, int position) {
        return ((CheckedTextView) list.getAdapter().getView(position, null, list).findViewById(R.id.sg)).isChecked();
    }
}
