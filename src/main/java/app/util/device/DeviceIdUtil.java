package app.util.device;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * The device's id as the app sends it with requests and signatures: a unique id of this
 * install's device, kept after the first time it is worked out.
 */
public final class DeviceIdUtil {

    private DeviceIdUtil() {
    }

    public static String getDeviceId() {
        return getDeviceId(true);
    }

    /** @param useCache give back the id kept from an earlier call, when there is one */
    public static String getDeviceId(boolean useCache) {
        return DeviceUtils.getUniqueDeviceId(useCache);
    }
}
