package app.device2;

/** The airplane-mode state as the quick-settings item asks it (see {@link AirplaneModeHelper}). */
public class SerializationChecker {

    private SerializationChecker() {
    }

    public static boolean isSerializationSupported() {
        return AirplaneModeHelper.isEnabled();
    }
}
