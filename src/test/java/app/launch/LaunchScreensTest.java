package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreensTest {
    /** A routed click waits on the splash page; offline the ad fails, so the page opens its target and closes. */
    @Test
    public void splashPageOpensItsTargetWhenTheAdFails() throws Exception {
        Activity home = LauncherStarter.start();
        ProgressActivity.Companion.start(home, "", "", "");
        Intent started = shadowOf(home).getNextStartedActivity();

        ProgressActivity page = Robolectric.buildActivity(ProgressActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertTrue(page.isFinishing());
        assertEquals("app.theme.preview.AdLauncher2",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The flash preview sizes its picture to the screen less 120dp and closes from its button. */
    @Test
    public void flashPreviewShowsAndCloses() throws Exception {
        Activity home = LauncherStarter.start();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(home, PreviewActivity.class)).setup().get();

        View image = preview.findViewById(R.id.preview_image);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f,
                preview.getResources().getDisplayMetrics());
        assertEquals(preview.getResources().getDisplayMetrics().widthPixels - margin, image.getLayoutParams().width);
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.close_button).performClick();
        assertTrue(preview.isFinishing());
    }
}
