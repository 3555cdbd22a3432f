package app.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animation.ForecastResult;
import app.weather.location.ForecastItem;
import app.weather.location.QuickReceiver;

@RunWith(RobolectricTestRunner.class)
public class WeatherCardHolderTest {
    /** A forecast of fewer than five days after a full one empties the card's forecast row. */
    @Test
    public void aShortForecastEmptiesTheForecastRow() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(screen);
        screen.setContentView(container);
        WeatherCardHolder card = new WeatherCardHolder(container);
        container.addView(card.createView());
        RecyclerView row = container.findViewById(R.id.a5q);

        card.schedule(forecastOf(5), QuickReceiver.UPDATED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, row.getChildCount());

        card.schedule(forecastOf(2), QuickReceiver.UPDATED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, row.getChildCount());
    }

    private static ForecastResult forecastOf(int days) {
        ForecastResult result = new ForecastResult();
        for (int i = 0; i < days; i++) {
            ForecastItem item = new ForecastItem();
            item.day = "Day " + i;
            result.items.put("2024-05-0" + (i + 1), item);
            result.daily.add(item);
        }
        return result;
    }
}
