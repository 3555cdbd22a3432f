package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.format.AdFormat;
import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.data.model.EventListener;
import app.model.item.CategoryItem;
import app.model.item.ServiceLocator;

import com.applovin.mediation.MaxErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {
    /** A native ad asked for by name gets its loader, kept under the name; offline the load fails with the network
     * error, and rendering without an ad tells the listener there is none. */
    @Test
    public void nativeAdRouteKeepsItsLoaderAndFailsOffline() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        ActionRouter router = ServiceLocator.getQuaternaryService();

        DataSource ready = router.load(ctx, new CategoryItem("menu", AdFormat.SECONDARY, "unit-2"), new AdLoadListener() {
            @Override
            public void onLoaded(DataSource ad) {
                heard.add("loaded");
            }

            @Override
            public void onLoadFailed(int code, String message) {
                heard.add("failed " + code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ready);
        assertEquals(List.of("failed " + MaxErrorCode.NO_NETWORK), heard);
        assertNotNull(router.getLoader("menu"));

        FrameLayout container = new FrameLayout(ctx);
        assertNull(router.render(null, container, new EventListener() {
            @Override public void onAdShown() { }
            @Override public void onAdClicked() { }
            @Override public void onAdClosed() { }
            @Override public void onAdError(int code, String message) { heard.add("error " + code); }
            @Override public void onAdEvent(long value, int precision, String currency) { }
        }));
        assertEquals("error " + ActionRouter.ERROR_NO_AD, heard.get(1));
        assertEquals(0, container.getChildCount());
    }
}
