package app.launcher.panel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.cache.data.PromoType;
import app.cache.data.CacheEntry;

import com.king.launcher.LauncherStarter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogTest {
    /**
     * The panel kind on the desktop: the panel sits in the content frame, the logo shows/hides the overlay, the button
     * runs the panel's bar and when it is full the dialog closes and records the time (the next dialog waits on it).
     */
    @Test
    public void panelRunsAndClosesTheDialog() throws Exception {
        Activity home = LauncherStarter.start();
        PromoDialog dialog = new PromoDialog(home, new CacheEntry(), PromoType.PANEL.value(), home.getPackageName());
        assertTrue(dialog.prepare());
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.contentFrame.getChildCount());

        int overlay = dialog.overlayLayout.getVisibility();
        dialog.logoView.performClick();
        assertEquals(overlay == View.VISIBLE ? View.GONE : View.VISIBLE, dialog.overlayLayout.getVisibility());

        long before = PromoDialog.getLastEventTime();
        dialog.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WallpaperPanel.STEP_MS * (WallpaperPanel.MAX + 5)));
        assertFalse(dialog.isShowing());
        assertTrue(PromoDialog.getLastEventTime() > before);
    }
}
