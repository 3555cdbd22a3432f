package app.device.build;

import android.os.Build;

/** The device's make and model as the system reports them. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
