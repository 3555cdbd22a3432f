package app.feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;

import com.sys.launcher.utils.MainHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {
    private final List<Object> answers = new ArrayList<>();
    private final JsonCallback2<CacheResult> callback = new JsonCallback2<CacheResult>() {
        @Override
        public void onSuccess(JSONObject request, CacheResult result) {
            answers.add(result);
        }

        @Override
        public void onFailure(JSONObject request, int code, CacheResult result) {
            answers.add(code);
        }
    };

    private static void runWorker() {
        shadowOf(MainHandler.getHandler(2).getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The feed's day page is answered from memory the same day; a page stamped with another day is not, and
     * the load goes to the disk copy (kept under a hidden key, "" here, so there is none) and fails.
     */
    @Test
    public void todaysPageIsServedAndAnOlderOneIsNot() {
        CacheManager cache = CacheManager.getInstance();
        CacheResult page = new CacheResult();
        cache.update(page);
        runWorker();

        cache.load(callback, CachePolicy.DEFAULT, null);
        runWorker();
        assertSame(page, answers.get(0));

        page.setDayStamp(page.getDayStamp() == 101 ? 102 : 101);
        cache.load(callback, CachePolicy.DEFAULT, null);
        runWorker();
        assertEquals(-1, answers.get(1));
    }
}
