package app.guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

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

    /** A dock item is pressed, released and pressed again: the second press enlarges it as the first did. */
    @Test
    public void dockItemPressedAgainIsEnlargedAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dock = guide.findViewById(R.id.a1i);
        View item = dock.findViewById(R.id.a1l);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN}) {
            long now = SystemClock.uptimeMillis();
            dock.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(1.2f, item.getScaleX(), 0.001f);
    }
}
