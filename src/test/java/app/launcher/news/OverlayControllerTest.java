package app.launcher.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayControllerTest {
    /**
     * The news-and-tools page the desktop setup makes for the launcher: shown, it lies over the desktop with the news
     * bar, whose tools work, and the launcher knows a panel covers the desktop; dismissed, it leaves the desktop again.
     */
    @Test
    public void overlayPageShowsTheNewsBarAndLeaves() throws Exception {
        LauncherActivity2 home = (LauncherActivity2) LauncherStarter.start();
        OverlayController overlay = LauncherStarter.newsOverlay(home);
        assertTrue(overlay.isOverlayAllowed());

        overlay.show(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay.isShowing());
        assertTrue(home.isOverlayOpen());
        ViewGroup root = (ViewGroup) home.getRootLayout();
        assertEquals(root, overlay.overlayView.getParent());
        OverlayView2 page = overlay.overlayView;
        assertTrue(page.getChildAt(0) instanceof NewsBarView);

        // its auto-rotate tool switches the system setting (the app may write settings here)
        ContentResolver settings = home.getContentResolver();
        Settings.System.putInt(settings, Settings.System.ACCELEROMETER_ROTATION, 0);
        page.findViewById(R.id.ari).performClick();
        assertEquals(1, Settings.System.getInt(settings, Settings.System.ACCELEROMETER_ROTATION, 0));

        overlay.dismiss();
        assertFalse(overlay.isShowing());
        assertNull(overlay.overlayView);
        assertNull(page.getParent());
        assertFalse(home.isOverlayOpen());
    }
}
