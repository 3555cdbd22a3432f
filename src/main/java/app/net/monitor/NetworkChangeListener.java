package app.net.monitor;

import android.net.NetworkInfo;

/** Told by NetworkMonitor when the device's connectivity changes: the active network now, or null when there is none. */
public interface NetworkChangeListener {

    void onNetworkChanged(NetworkInfo activeNetwork);
}
