package app.factory.lazy;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    /** The settings readers the ad, dialog, overlay and notification code asks the registry for (getService/get/part). */
    private static final String[] READERS = {
            "AdConfig", "AdDelaySetting", "AdTimingConfig", "CertificateHolder", "ColorPaletteReader", "CounterReader",
            "DeviceStateReader", "DualFlagReader", "FeatureConfig", "FeatureSwitch", "FlagProvider", "FrequencyConfig",
            "ItemInfo", "LabelProvider", "MultiValueReader", "PixelMapper", "RangeValueReader", "SecurityStatusReader",
            "StateFlagsReader", "SyncSettingsSource", "ThrottleConfig", "TimestampReader", "ToggleReader",
            "TripleCounter", "VersionReader",
    };

    /** Every reader kind a caller asks for is handed out, once per process (the same reader each time). */
    @Test
    public void everyReaderTheCodeAsksForIsHandedOut() throws Exception {
        PurchaseConfigManager registry = PurchaseConfigManager.getInstance();
        List<String> missing = new ArrayList<>();
        List<Class<?>> kinds = new ArrayList<>();
        for (String name : READERS) {
            kinds.add(Class.forName("app.settings.readers." + name));
        }
        kinds.add(Class.forName("settings.readers.config.ListHolder"));
        for (Class<?> kind : kinds) {
            try {
                Object reader = registry.getService(kind);
                assertTrue(kind.isInstance(reader));
                assertSame(reader, registry.getService(kind));
            } catch (IllegalStateException e) {
                missing.add(kind.getName());
            }
        }
        assertTrue("no reader for " + missing, missing.isEmpty());
    }
}
