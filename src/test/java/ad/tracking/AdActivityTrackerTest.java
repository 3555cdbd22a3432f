package ad.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTrackerTest {
    /** After an ad click, coming back to the page that showed the ad reports the time spent on the landing page. */
    @Test
    public void returnFromLandingPageReportsTimeThere() {
        Application app = RuntimeEnvironment.getApplication();
        List<Long> visits = new ArrayList<>();
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        AdActivityTracker tracker = new AdActivityTracker(app, "interstitial", "p1", ms -> {
            visits.add(ms);
            return Unit.INSTANCE;
        });
        page.pause().resume();
        tracker.markClicked();

        page.pause();
        ActivityController<ListActivity> landing = Robolectric.buildActivity(ListActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(visits.isEmpty());
        landing.pause();
        page.resume();

        assertEquals(1, visits.size());
        assertTrue(visits.get(0) >= 3000L && visits.get(0) < 4000L);
    }
}
