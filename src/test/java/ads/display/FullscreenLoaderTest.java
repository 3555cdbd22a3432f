package ads.display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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
        new FullscreenLoader(new CategoryItem("splash", AdFormat.PRIMARY, "unit-1")).load(ctx, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 2"), heard);
    }
}
