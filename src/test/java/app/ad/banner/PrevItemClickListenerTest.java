package app.ad.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launcher.internal.CacheEntry;

@RunWith(RobolectricTestRunner.class)
public class PrevItemClickListenerTest {
    /** A tap on the left item of a two-item banner before any listener is set does nothing, as the right one does. */
    @Test
    public void leftItemTappedWithoutAListenerDoesNothing() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecommendAdView banner = new RecommendAdView(screen, null);
        banner.ads.add(new CacheEntry());
        banner.ads.add(new CacheEntry());

        banner.findViewById(R.id.f5).performClick();

        assertEquals(2, banner.ads.size());
    }
}
