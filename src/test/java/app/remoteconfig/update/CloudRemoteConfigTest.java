package app.remoteconfig.update;

import static org.junit.Assert.assertEquals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CloudRemoteConfigTest {
    /** Values the config holds are read; missing, zero or non-numeric ones give the caller's default; a fetch tells the listeners. */
    @Test
    public void configValuesFallBackToTheCallersDefaults() {
        CloudRemoteConfig config = CloudRemoteConfig.getInstance();
        Map<String, Object> held = new HashMap<>();
        held.put("zero_time", "35");
        held.put("interval", 0L);
        held.put("mode", "fast");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(held);

        assertEquals(35, config.getInt("zero_time", 20));
        assertEquals(20, config.getInt("mode", 20));
        assertEquals(7L, config.getLong("interval", 7L));
        assertEquals("fast", config.getString("mode", "slow"));
        assertEquals("slow", config.getString("absent", "slow"));

        AtomicInteger heard = new AtomicInteger();
        config.addOnCloudRequestSucListener(heard::incrementAndGet);
        config.fetchAndActivate();
        assertEquals(1, heard.get());
    }
}
