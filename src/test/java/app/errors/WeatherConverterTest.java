package app.errors;

import static org.junit.Assert.assertEquals;

import com.belrofen.weather.request.model.WeatherData;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherConverterTest {
    /** With no valid low or high in the day's item, both are estimated around the detail's value, low below high. */
    @Test
    public void theEstimatedLowIsBelowTheEstimatedHigh() throws Exception {
        ItemInfo info = new ItemInfo();
        for (String name : new String[]{"pageCount", "rank", "version", "size"}) {
            Field field = ItemInfo.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(info, -100);
        }
        WeatherData data = WeatherConverter.toWeatherData(info, new ItemDetail(), false);
        assertEquals(-5, data.getTemperatureLow());
        assertEquals(5, data.getTemperatureHigh());
    }
}
