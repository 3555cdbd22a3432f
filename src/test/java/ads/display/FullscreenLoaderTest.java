package ads.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.mediation.init.ConfigManager;
import app.ads.format.AdFormat;
import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.model.item.CategoryItem;
import app.prefs.store5.PreferenceStoreBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullscreenLoaderTest {
    private final List<String> heard = new ArrayList<>();
    private final AdLoadListener listener = new AdLoadListener() {
        @Override
        public void onLoaded(DataSource ad) {
            heard.add("loaded");
        }

        @Override
        public void onLoadFailed(int code, String message) {
            heard.add("failed " + code);
        }
    };

    /** A load asked for before the ad SDK is ready waits for it, then ends as offline: the network error. */
    @Test
    public void loadWaitsForSdkThenFailsOffline() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        new FullscreenLoader(new CategoryItem("splash", AdFormat.PRIMARY, "unit-1")).load(ctx, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());

        ConfigManager.getInstance().init(ctx, new PreferenceStoreBuilder());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 2"), heard);
    }
}
