package ads.max.mrec;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.nativeconvert.BannerAdSlot;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MrecAdLoaderTest {
    /** A medium rectangle is put in its container at its own size, 300 by 250 dp. */
    @Test
    public void showLaysTheAdOutAtMediumRectangleSize() {
        Context ctx = RuntimeEnvironment.getApplication();
        MaxAdView view = new MaxAdView("unit-1", MaxAdFormat.MREC, ctx);
        FrameLayout container = new FrameLayout(ctx);

        new MrecAdLoader("unit-1").show(new BannerAdSlot(view, "unit-1"), container, null);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        assertEquals(AppLovinSdkUtils.dpToPx(ctx, 300), params.width);
        assertEquals(AppLovinSdkUtils.dpToPx(ctx, 250), params.height);
    }
}
