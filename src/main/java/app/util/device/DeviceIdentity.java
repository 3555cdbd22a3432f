package app.util.device;

/** The identifier of this device as traces and reports name it; see {@link DeviceIdUtil}. */
public final class DeviceIdentity {

    private DeviceIdentity() {
    }

    public static String getIdentifier() {
        return DeviceIdUtil.getDeviceId();
    }
}
