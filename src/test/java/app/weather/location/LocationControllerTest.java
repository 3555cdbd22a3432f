package app.weather.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.location.LocationTracker3;
import app.weather.support.WeatherStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocationControllerTest {
    private final List<Integer> heard = new ArrayList<>();

    /** At the saved place the weather is fetched again only once it is over 5 hours old; offline the fetch fails. */
    @Test
    public void weatherIsRefetchedOnlyWhenOlderThanFiveHours() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LocationController controller = new LocationController(app);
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

        LocationTracker3.getInstance().storeCoordinates(new double[]{8.54, 47.37});
        new LocationPrefs().setTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(4));
        controller.start(new LocationRequest2(1));
        shadowOf(Looper.getMainLooper()).idle();
        new LocationPrefs().setTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(6));
        controller.start(new LocationRequest2(1));
        for (int i = 0; i < 500 && heard.size() < 2; i++) { // the fetch runs on a worker thread
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // -2017: fresh enough, nothing fetched; then the fetch and its fallback find no network
        assertEquals(List.of(-2017, WeatherStatus.NO_NETWORK.getCode()), heard);
    }
}
