package app.weather.support;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherCacheFilesTest {
    /** Each forecast page is cached in its own file; a rewrite replaces the whole text (no tail of the old one). */
    @Test
    public void forecastPagesAreCachedApartAndReplaced() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String today = "{\"city\":\"Zürich\",\"temp\":[21,12]}";
        String week = "{\"days\":[1,2,3,4,5,6,7]}";

        CacheFiles.saveToIndexedFile(ctx, null, today, 0);
        CacheFiles.saveToIndexedFile(ctx, null, week, 1);
        assertEquals(today, CacheFiles.readIndexedFile(ctx, null, 0));
        assertEquals(week, CacheFiles.readIndexedFile(ctx, null, 1));

        CacheFiles.saveToIndexedFile(ctx, null, "{}", 1);
        assertEquals("{}", CacheFiles.readIndexedFile(ctx, null, 1));
    }
}
