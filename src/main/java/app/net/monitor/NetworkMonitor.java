package app.net.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.king.launcher.LauncherApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's connectivity: the active network and its type, and observers told when it changes (it listens for
 * connectivity broadcasts once the first observer is added).
 */
public class NetworkMonitor {

    private static volatile NetworkMonitor instance;

    private final List<NetworkChangeListener> observers = new CopyOnWriteArrayList<NetworkChangeListener>();
    private boolean listening;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return LauncherApp.getContext();
    }

    public NetworkInfo getActiveNetworkInfo() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The name (SSID, without quotes) of the Wi-Fi network the device is connected to, or "" when there is none. */
    public String getWifiName() {
        try {
            android.net.wifi.WifiManager wm = (android.net.wifi.WifiManager) context().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            android.net.wifi.WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            if (info == null || info.getNetworkId() == -1 || info.getSSID() == null) {
                return "";
            }
            String ssid = info.getSSID();
            if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            return ssid;
        } catch (Exception e) {
            return "";
        }
    }

    /** The active network's type name (WIFI, MOBILE, ...), or "" when there is none. */
    public String getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        return info == null || info.getTypeName() == null ? "" : info.getTypeName();
    }

    public void addObserver(NetworkChangeListener observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
        startListening();
    }

    public void removeObserver(NetworkChangeListener observer) {
        observers.remove(observer);
    }

    private synchronized void startListening() {
        if (listening) {
            return;
        }
        Context context = context();
        if (context == null) {
            return;
        }
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                notifyObservers();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        listening = true;
    }

    void notifyObservers() {
        NetworkInfo info = getActiveNetworkInfo();
        for (NetworkChangeListener observer : observers) {
            observer.onNetworkChanged(info);
        }
    }
}
