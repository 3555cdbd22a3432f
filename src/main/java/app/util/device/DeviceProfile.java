package app.util.device;

import android.os.Build;

/** The device as the weather requests describe it. */
public final class DeviceProfile {

    private DeviceProfile() {
    }

    /** The system's HTTP user agent, or one made of the Android version and device model. */
    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty()) {
            agent = "Dalvik (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
        }
        return agent;
    }
}
