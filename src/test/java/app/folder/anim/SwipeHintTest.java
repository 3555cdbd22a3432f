package app.folder.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.settings.prefs.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class SwipeHintTest {
    /**
     * Back on a desktop of three pages, the home screen plays the swipe hint over the page dots (the hand, its circle
     * and ring, the text; Robolectric runs the animations through at once), the hand's swipe reaches the pages, then
     * the hint is gone and counts as seen.
     */
    @Test
    public void desktopOfThreePagesPlaysTheSwipeHint() throws Exception {
        SettingsManager.getInstance().setHintShown(false);
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        home.getWorkspace().insertScreen(1L);
        home.getWorkspace().insertScreen(2L);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        shadowOf(Looper.getMainLooper()).idle();

        GLFrameLayout layer = (GLFrameLayout) home.findGLView(R.id.ahg);
        assertEquals(4, layer.getChildCount());
        assertEquals(GLView.GONE, layer.getVisibility());
        assertTrue(SettingsManager.getInstance().isHintShown());
        // the hand's swipe then runs after its tap: its moves and its lift reach the pages, which come to rest
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(home.getWorkspace().isPageMoving());
    }
}
