package app.foreground.tasks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.king.launcher.DesktopManager;

/**
 * Whether the device is online, as the launcher's start, the home view and the quick-settings
 * panel ask it: read from the system's connectivity service each time, the last answer kept.
 */
public final class ConnectivityMonitor {

    private static volatile ConnectivityMonitor instance;

    private volatile boolean connected;

    private ConnectivityMonitor() {
    }

    public static ConnectivityMonitor getInstance() {
        ConnectivityMonitor result = instance;
        if (result == null) {
            synchronized (ConnectivityMonitor.class) {
                result = instance;
                if (result == null) {
                    result = new ConnectivityMonitor();
                    instance = result;
                }
            }
        }
        return result;
    }

    /** True when the active network is connected. */
    public boolean isConnected() {
        refresh(DesktopManager.getInstance().getContext());
        return connected;
    }

    /** Keeps a connection state seen elsewhere as the last answer (LauncherStartTask); null keeps the last one. */
    public void update(Boolean connected) {
        if (connected != null) {
            this.connected = connected;
        }
    }

    /** Reads the connection state again, then runs the task on the activity's main thread. */
    public void postWhenRefreshed(Activity activity, Runnable task) {
        if (activity == null) {
            return;
        }
        refresh(activity.getApplicationContext());
        if (task != null) {
            activity.runOnUiThread(task);
        }
    }

    private void refresh(Context context) {
        if (context == null) {
            return;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            connected = false;
            return;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
    }
}
