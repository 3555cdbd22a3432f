package ads.tracking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeResultAdTest {
    /** With no ad module service to ask, the result page is told at once that the interstitial is over. */
    @Test
    public void showWithoutAdServiceTellsThePageItIsDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] done = {0};

        new ThemeResultAd(true, false, false).show(activity, () -> done[0]++);

        assertEquals(1, done[0]);
    }
}
