package app.redpoint.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import app.ui.AppListActivity;

import com.king.launcher.LauncherStarter;
import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RedPointToastTest {
    /** With the red dot on, the home menu's toast shows; its settings button opens the display list; it hides after 3 s. */
    @Test
    public void redDotToastShowsLeadsToDisplaySettingsAndHides() throws Exception {
        Activity home = LauncherStarter.start();
        RedPointToast toast = RedPointToast.getInstance();
        toast.setRedPointEnabled(true);
        assertTrue(toast.shouldShowRedPoint());

        toast.show(home);
        Toast shown = ShadowToast.getLatestToast();
        assertEquals(1, ShadowToast.shownToastCount());
        shown.getView().findViewById(R.id.m2).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AppListActivity.class.getName(), next.getComponent().getClassName());

        toast.show(home);
        Toast second = ShadowToast.getLatestToast();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(shadowOf(second).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(second).isCancelled());

        toast.setRedPointEnabled(false);
        assertFalse(toast.shouldShowRedPoint());
        toast.setRedPointEnabled(true); // the stored default, for the tests after this one
    }
}
