package app.notification.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.notification.cleanguide.OverlayHelper;
import app.notification.panel.ListHeaderHost;

import com.selderex.ui.msgdistrub.NotificationDisturbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyBlacklistActivityTest {
    /** The cleaner's overlay opens the captured list (none yet); its guide button leads to the do-not-disturb page. */
    @Test
    public void overlayOpensTheCapturedListWhoseGuideLeadsOn() {
        Application app = RuntimeEnvironment.getApplication();
        OverlayHelper.show(app, 0, 1, true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyBlacklistActivity.class.getName(), started.getComponent().getClassName());

        NotifyBlacklistActivity activity = Robolectric.buildActivity(NotifyBlacklistActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListHeaderHost panel = (ListHeaderHost) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup header = (ViewGroup) panel.getHeaderView();
        assertEquals("0", ((TextView) header.getChildAt(0)).getText().toString());

        header.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDisturbActivity.class.getName(), next.getComponent().getClassName());

        header.getChildAt(2).performClick();
        assertTrue(activity.isFinishing());
    }
}
