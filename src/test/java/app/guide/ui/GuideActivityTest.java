package app.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /** The desktop asks for the icon guide; it gets its turn, shows, and closes from its close button. */
    @Test
    public void guideShowsOverTheDesktopAndCloses() throws Exception {
        Activity home = LauncherStarter.start();
        GuideActivity.launch(home, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, started).setup();
        GuideActivity guide = controller.get();
        guide.findViewById(R.id.m5).performClick();
        assertTrue(guide.isFinishing());
        // the system then stops the finished guide, which hands its turn on the screen back
        controller.pause().stop().destroy();
    }
}
