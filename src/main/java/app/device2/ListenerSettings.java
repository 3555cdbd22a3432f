package app.device2;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

import com.king.launcher.LauncherApp;

/**
 * Screen brightness of the quick-settings tools, 0..255: read from the system setting; applied to the
 * given activity's window at once, and to the system setting where the app may modify system settings.
 */
public class ListenerSettings {

    static final int DEFAULT_BRIGHTNESS = 128;

    private ListenerSettings() {
    }

    public static int getValue() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return DEFAULT_BRIGHTNESS;
        }
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, DEFAULT_BRIGHTNESS);
    }

    public static void apply(int value, Activity activity) {
        int brightness = Math.max(0, Math.min(255, value));
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = brightness / 255f;
            activity.getWindow().setAttributes(params);
        }
        Context context = LauncherApp.getAppContext();
        if (context != null && Settings.System.canWrite(context)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
    }
}
