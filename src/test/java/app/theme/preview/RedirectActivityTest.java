package app.theme.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectActivityTest {
    /** The redirect entry (declared in the manifest) opens the wallpaper gallery and closes itself. */
    @Test
    public void opensTheGalleryAndCloses() {
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class).setup().get();
        Intent next = shadowOf(redirect).getNextStartedActivity();
        assertEquals(AdLauncher2.class.getName(), next.getComponent().getClassName());
        assertTrue(redirect.isFinishing());
    }
}
