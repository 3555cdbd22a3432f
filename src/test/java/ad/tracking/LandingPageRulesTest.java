package ad.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LandingPageRulesTest {
    private final List<Long> visits = new ArrayList<>();

    /** A tracker on a page that has just shown an ad and had it clicked: the landing page is on top now. */
    private AdActivityTracker clickedOn(ActivityController<Activity> page) {
        AdActivityTracker tracker = new AdActivityTracker(RuntimeEnvironment.getApplication(), "native", "p2", ms -> {
            visits.add(ms);
            return Unit.INSTANCE;
        });
        page.pause().resume();
        tracker.markClicked();
        page.pause();
        Robolectric.buildActivity(ListActivity.class).setup().pause();
        return tracker;
    }

    /** The time on the landing page is reported on the first return only. */
    @Test
    public void visitIsReportedOnce() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        clickedOn(page);
        page.resume();
        page.pause().resume();
        assertEquals(1, visits.size());
    }

    /** A failed ad, or the ad's page closing, ends the tracking: a later return reports nothing. */
    @Test
    public void errorOrClosedPageEndsTracking() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        clickedOn(page).markError();
        page.resume();

        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        clickedOn(other);
        other.pause().stop().destroy();
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(visits.isEmpty());
    }
}
