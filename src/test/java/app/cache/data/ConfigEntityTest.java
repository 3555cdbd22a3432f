package app.cache.data;

import static org.junit.Assert.assertTrue;

import com.sys.launcher.utils.TimeUtils2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ConfigEntityTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** An entry whose hours hold the time of day now is active. */
    @Test
    public void anEntryIsActiveWithinItsHoursOfTheDay() throws Exception {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = 12 - utcHour; // a zone where it is now noon
        TimeZone.setDefault(TimeZone.getTimeZone(offset < 0 ? "GMT" + offset : "GMT+" + offset));
        CacheEntry entry = new CacheEntry();
        entry.setStartText("11");
        entry.setEndText("14");
        entry.setEndTime(Long.MAX_VALUE);

        assertTrue(entry.isActive());
    }

    /** An entry whose dates began today and whose hours span the whole day is active. */
    @Test
    public void anEntryIsActiveOnTheDayItsDatesBegin() throws Exception {
        CacheEntry entry = new CacheEntry();
        entry.setStartText("0");
        entry.setEndText("24");
        entry.setStartTime(TimeUtils2.toDateMillis(System.currentTimeMillis()));
        entry.setEndTime(Long.MAX_VALUE);

        assertTrue(entry.isActive());
    }
}
