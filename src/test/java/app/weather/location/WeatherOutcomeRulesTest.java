package app.weather.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.weather.fetch.WeatherResult;
import app.weather.support.WeatherStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** How the weather controller ends a refresh that brought no weather: each failure reaches the listeners with its own code. */
@RunWith(RobolectricTestRunner.class)
public class WeatherOutcomeRulesTest {
    private final BlockingQueue<Integer> heard = new LinkedBlockingQueue<>();
    private LocationController controller;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        controller = new LocationController(app);
        controller.addListener(new PageSource() {
            @Override
            public void attach(LocationResult e) {
            }

            @Override
            public void loadPage(int seq) {
                heard.add(seq);
            }

            @Override
            public void reset() {
            }
        });
    }

    /** Listeners are told on a worker thread (the fetch may hop through the main thread). */
    private int next() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Integer code = heard.poll(10, TimeUnit.MILLISECONDS);
            if (code != null) {
                return code;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no outcome");
    }

    /** No result is -1, a failed fetch reports its own status code, a success without a model is -2. */
    @Test
    public void failedFetchesAreReportedWithTheirCodes() throws Exception {
        controller.deliverResult(null);
        assertEquals(-1, next());

        WeatherResult failed = new WeatherResult();
        failed.setStatus(WeatherStatus.PARSE_FAILED);
        controller.deliverResult(failed);
        assertEquals(WeatherStatus.PARSE_FAILED.getCode(), next());

        WeatherResult empty = new WeatherResult();
        empty.setStatus(WeatherStatus.SUCCESS);
        controller.deliverResult(empty);
        assertEquals(-2, next());
    }
}
