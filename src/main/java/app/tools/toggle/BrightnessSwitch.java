package app.tools.toggle;

import android.content.Context;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/**
 * Brightness tool of the news bar's tool grid (app.launcher.news.NewsBarView): on when the screen's brightness
 * is automatic; switching flips between automatic and manual (the caller checks the write-settings permission).
 */
public final class BrightnessSwitch {

    private BrightnessSwitch() {
    }

    public static boolean isEnabled() {
        Context context = LauncherApp.getAppContext();
        return context != null && Settings.System.getInt(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
                == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
    }

    public static void toggle() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                    isEnabled() ? Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL : Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } catch (SecurityException ignored) {
        }
    }
}
