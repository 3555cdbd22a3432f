package app.device2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import com.king.launcher.LauncherApp;

/**
 * Wi-Fi hotspot switch of the quick-settings tools from Android 8 on: starts and closes a local-only hotspot
 * (the reservation is held here while it is on).
 */
public class ChannelRegistry {

    private static WifiManager.LocalOnlyHotspotReservation reservation;

    private ChannelRegistry() {
    }

    static synchronized boolean isActive() {
        return reservation != null;
    }

    public static void enable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isActive()) {
            return;
        }
        start();
    }

    @RequiresApi(26)
    private static void start() {
        Context context = LauncherApp.getAppContext();
        if (context == null) {
            return;
        }
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation started) {
                    synchronized (ChannelRegistry.class) {
                        reservation = started;
                    }
                }

                @Override
                public void onStopped() {
                    synchronized (ChannelRegistry.class) {
                        reservation = null;
                    }
                }

                @Override
                public void onFailed(int reason) {
                    synchronized (ChannelRegistry.class) {
                        reservation = null;
                    }
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (RuntimeException ignored) {
            // no permission or no Wi-Fi hardware
        }
    }

    public static void disable() {
        WifiManager.LocalOnlyHotspotReservation current;
        synchronized (ChannelRegistry.class) {
            current = reservation;
            reservation = null;
        }
        if (current != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            current.close();
        }
    }

    public static void registerChannel() {
        enable();
    }

    public static void unregisterChannel() {
        disable();
    }

    public static void handleEnabled() {
        enable();
    }

    public static void handleDisabled() {
        disable();
    }
}
