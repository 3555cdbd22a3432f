package app.device2;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

import com.king.launcher.LauncherApp;

/**
 * Wi-Fi hotspot switch of the quick-settings tools (the "write settings" tool) before Android 8, where the
 * access point is switched through WifiManager's hidden setWifiApEnabled; from Android 8 on see ChannelRegistry.
 */
public class SetupHelper {

    private SetupHelper() {
    }

    private static WifiManager wifiManager() {
        Context context = LauncherApp.getAppContext();
        return context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Whether the hotspot is on (also a local-only hotspot this app started). */
    public static boolean isEnabled() {
        if (ChannelRegistry.isActive()) {
            return true;
        }
        WifiManager manager = wifiManager();
        if (manager == null) {
            return false;
        }
        try {
            Method method = manager.getClass().getMethod("isWifiApEnabled");
            return Boolean.TRUE.equals(method.invoke(manager));
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** Switches the hotspot over. */
    public static boolean toggle() {
        WifiManager manager = wifiManager();
        if (manager == null) {
            return false;
        }
        boolean enable = !isEnabled();
        try {
            if (enable) {
                manager.setWifiEnabled(false);
            }
            Method method = manager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            return Boolean.TRUE.equals(method.invoke(manager, null, enable));
        } catch (Throwable ignored) {
            return false;
        }
    }

    public static void setup() {
        toggle();
    }

    public static void ensureSetup() {
        toggle();
    }
}
