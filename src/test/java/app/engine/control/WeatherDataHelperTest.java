package app.engine.control;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.animation.ForecastResult;
import app.weather.location.ForecastItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherDataHelperTest {
    @Test
    public void aForecastOfOneDayGivesThatDay() {
        ForecastResult result = new ForecastResult();
        ForecastItem today = new ForecastItem();
        result.items.put("2024-05-01", today);
        WeatherDataHelper helper = new WeatherDataHelper(RuntimeEnvironment.getApplication(), result);
        assertTrue(helper.hasItems());
        assertSame(today, helper.getItem(0));
    }
}
