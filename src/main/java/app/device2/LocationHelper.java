package app.device2;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/** Location switch of the quick-settings tools: apps cannot switch location themselves, they open its settings page. */
public class LocationHelper {

    private LocationHelper() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isLocationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isEnabled(Context context) {
        return isLocationEnabled(context);
    }

    public static void openLocationSettings() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException ignored) {
        }
    }

    public static void toggle() {
        openLocationSettings();
    }
}
