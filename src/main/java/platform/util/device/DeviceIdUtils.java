package platform.util.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/** Device identifiers. */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    /** The device's Android id, or "" when it cannot be read. */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
