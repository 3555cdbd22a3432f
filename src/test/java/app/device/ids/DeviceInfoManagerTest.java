package app.device.ids;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class DeviceInfoManagerTest {
    /** A null id handed in (the ad config has none yet) is passed over: a real id given later is kept. */
    @Test
    public void aNullIdDoesNotBlockALaterRealOne() throws Exception {
        ReflectionHelpers.setStaticField(DeviceInfoManager.class, "sInstance", null);
        DeviceInfoManager manager = DeviceInfoManager.getInstance();

        manager.setDeviceId(null);
        manager.setDeviceId("device-1");
        manager.setClientId(null);
        manager.setClientId("client-1");

        assertEquals("device-1", manager.getDeviceId());
        assertEquals("client-1", manager.getClientId());
    }
}
