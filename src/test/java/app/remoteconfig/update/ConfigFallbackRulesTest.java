package app.remoteconfig.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** The typed reads' fallbacks not covered by CloudRemoteConfigTest, and the fetch listeners' bookkeeping. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFallbackRulesTest {
    @After
    public void clearValues() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
    }

    @Test
    public void booleansFollowKeyPresenceAndNumbersFallBackWhenZeroOrUnsigned() {
        CloudRemoteConfig config = CloudRemoteConfig.getInstance();
        Map<String, Object> held = new HashMap<>();
        held.put("scan_all", "false");
        held.put("ratio", 0.0);
        held.put("scale", "1.5");
        held.put("offset", "-5");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(held);

        assertFalse(config.getBoolean("scan_all", true));
        assertTrue(config.getBoolean("absent", true));
        assertTrue(config.getBoolean(null, true));
        assertEquals(0.25, config.getDouble("ratio", 0.25), 0.0);
        assertEquals(1.5, config.getDouble("scale", 0.25), 0.0);
        assertEquals(3, config.getInt("offset", 3));
        assertEquals(3, config.getInt(null, 3));
        assertEquals("", config.getJsonString("absent"));
    }

    @Test
    public void aListenerIsToldOncePerFetchAndNotAfterRemoval() {
        CloudRemoteConfig config = CloudRemoteConfig.getInstance();
        AtomicInteger heard = new AtomicInteger();
        RequestSucListener listener = heard::incrementAndGet;
        config.addOnCloudRequestSucListener(listener);
        config.addOnCloudRequestSucListener(listener);

        config.fetchAndActivate();
        assertEquals(1, heard.get());

        config.removeOnCloudRequestSucListener(listener);
        config.fetchAndActivate();
        assertEquals(1, heard.get());
    }
}
