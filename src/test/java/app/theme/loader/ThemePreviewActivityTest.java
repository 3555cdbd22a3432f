package app.theme.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemePreviewActivityTest {
    // The extra and JSON keys are hidden strings; each decodes to "" here.
    private static Intent previewIntent(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class);
        return json == null ? intent : intent.putExtra("", json);
    }

    /** A DIY theme given as JSON shows its preview; the theme-applied broadcast closes it. */
    @Test
    public void previewShowsAndClosesWhenTheThemeIsApplied() {
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class,
                previewIntent("{\"\":{\"\":\"/sdcard/theme/diy_1\"}}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.themeInfo);
        assertNotNull(activity.findViewById(R.id.as6));

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(ThemePreviewActivity.ACTION_THEME_APPLY).setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** Without theme JSON, or with JSON that is not a theme, there is nothing to preview (finishes in onCreate,
     *  so, as on a device, the window is never shown). */
    @Test
    public void missingOrBadThemeJsonClosesThePreview() {
        assertTrue(Robolectric.buildActivity(ThemePreviewActivity.class, previewIntent(null)).create().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ThemePreviewActivity.class, previewIntent("not json")).create().get().isFinishing());
    }
}
