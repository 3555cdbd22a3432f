package app.theme.preview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.ads2.PageCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdActivityTest {
    /** Offline no native ad page is cached: the preview is not opened, and opened anyway it closes at once. */
    @Test
    public void withoutACachedAdPageThePreviewDoesNotShow() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PageCacheManager.getInstance().launchPreview(caller);
        assertNull(shadowOf(caller).getNextStartedActivity());

        NativeAdActivity activity = Robolectric.buildActivity(NativeAdActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
