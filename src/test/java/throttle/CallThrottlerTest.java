package throttle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallThrottlerTest {
    @Test
    public void repeatedCallWithinTwoSecondsIsThrottled() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertFalse(CallThrottler.throttle("open"));
        assertTrue(CallThrottler.throttle("open"));
        assertFalse(CallThrottler.throttle("close"));

        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        assertFalse(CallThrottler.throttle("open"));
    }
}
