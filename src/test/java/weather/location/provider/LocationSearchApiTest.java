package weather.location.provider;

import static org.junit.Assert.assertTrue;

import app.weather.location.LocationController;
import app.weather.provider.ProviderType;
import app.weather.support.LocationManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationSearchApiTest {
    /** City search builds its request from the weather source; with no server to reach it finds no city. */
    @Test
    public void citySearchWithoutServerFindsNothing() {
        new LocationController(RuntimeEnvironment.getApplication());

        assertTrue(LocationManager2.getInstance().searchLocations("Zurich", ProviderType.DEFAULT, null).isEmpty());
    }
}
