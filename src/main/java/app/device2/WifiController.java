package app.device2;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/** Wi-Fi switch of the quick-settings tools (settings menu, home view tabs, news bar). */
public class WifiController {

    private WifiController() {
    }

    private static WifiManager wifiManager() {
        Context context = LauncherApp.getAppContext();
        return context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled() {
        WifiManager manager = wifiManager();
        return manager != null && manager.isWifiEnabled();
    }

    /**
     * Switches Wi-Fi over. Returns true when the state was changed here; from Android 10 apps may not switch
     * Wi-Fi themselves, so the system's Wi-Fi panel is opened instead and false is returned.
     */
    @SuppressWarnings("deprecation")
    public static boolean toggleWifi() {
        WifiManager manager = wifiManager();
        if (manager == null) {
            return false;
        }
        boolean changed = false;
        try {
            changed = manager.setWifiEnabled(!manager.isWifiEnabled());
        } catch (SecurityException ignored) {
        }
        if (!changed && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                LauncherApp.getAppContext().startActivity(intent);
            } catch (RuntimeException ignored) {
            }
        }
        return changed;
    }
}
