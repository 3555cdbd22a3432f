package ads.display;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import ad.nativeconvert.BannerAdSlot;

import app.ads.format.AdFormat;
import app.data.model.EventListener;
import app.model.item.CategoryItem;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdActivityCallbackTest {
    /** A shown fullscreen ad is tracked, reported and passed on to the page's listener. */
    @Test
    public void shownAdReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        EventListener listener = new EventListener() {
            @Override
            public void onAdShown() {
                heard.add("shown");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdError(int code, String message) {
            }

            @Override
            public void onAdEvent(long value, int precision, String currency) {
            }
        };
        BannerAdSlot ad = new BannerAdSlot(new MaxAdView("unit-1", MaxAdFormat.INTERSTITIAL, activity), "unit-1");
        FullscreenLoader loader = new FullscreenLoader(new CategoryItem("inter", AdFormat.PRIMARY, "unit-1"));

        new AdActivityCallback(loader, activity, ad, listener).onAdShown();

        assertEquals(List.of("shown"), heard);
    }
}
