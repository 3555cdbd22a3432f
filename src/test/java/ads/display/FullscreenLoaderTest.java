package ads.display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.mediation.init.AdMobInitializer;
import ads.mediation.init.ConfigManager;

import app.ads.format.AdFormat;
import app.data.model.AdLoadListener;
import app.data.model.DataSource;
import app.model.item.CategoryItem;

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

    /** The Application starts the ad SDK; a load then ends as offline: the network error. */
    @Test
    public void loadFailsOfflineOnceTheSdkIsStarted() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // the SDK starts once per process: in a JVM shared with earlier tests its start may have begun under an earlier
        // test's main looper, which dropped the answer; start it afresh with the Application's settings, as a new process
        AdMobInitializer.initStarted.set(false);
        ConfigManager.getInstance().init(ctx, ConfigManager.getInstance().getConfig());
        new FullscreenLoader(new CategoryItem("splash", AdFormat.PRIMARY, "unit-1")).load(ctx, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 2"), heard);
    }
}
