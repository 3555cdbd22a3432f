package app.clock.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.carousel.NavButton;

import com.king.launcher.LauncherStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockSceneTest {
    /** The 3D clock widget's scene builds its clock on the GL queue; its navigation button hides and shows the face. */
    @Test
    public void clockSceneIsBuiltAndItsButtonTogglesTheFace() throws Exception {
        LauncherStarter.start();
        ClockScene scene = new ClockScene(); // as the desktop's 3D clock (Clock3DHostView) makes it
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(scene.getClockWidget());
        assertEquals(1, scene.buttons.size());
        NavButton nav = scene.buttons.get(0);
        assertTrue(nav.visible());

        scene.onNavButtonClick();
        assertFalse(nav.visible());
        scene.onNavButtonClick();
        assertTrue(nav.visible());
    }
}
