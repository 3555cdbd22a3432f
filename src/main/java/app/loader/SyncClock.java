package app.loader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.king.launcher.DesktopManager;

/**
 * The network state the ad dialogs and reports check before they load: whether a network is up,
 * whether it is validated as reaching the internet, and the kind of network in use.
 */
public final class SyncClock {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_CELLULAR = 2;
    public static final int NETWORK_OTHER = 3;

    private SyncClock() {
    }

    /** True when a network is connected. */
    public static boolean isActive() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** True when the connected network has been validated as reaching the internet. */
    public static boolean isActiveStrict() {
        NetworkCapabilities caps = capabilities();
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /** The kind of network in use: {@link #NETWORK_NONE}, WIFI, CELLULAR or OTHER. */
    public static int current() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) {
            return NETWORK_NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_CELLULAR;
        }
        return NETWORK_OTHER;
    }

    private static NetworkCapabilities capabilities() {
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }
}
