package app.connectivity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Observable;

import app.model.tab.FlashEventType;

/**
 * Watches the system state the quick-settings panel shows (Wi-Fi, ringer, vibration, Bluetooth,
 * location, mobile data) through a {@link ConnectivityReceiver}, and tells its observers which
 * {@link FlashEventType}s changed (a List given to update()).
 */
public class SettingsObserver extends Observable {

    /** Broadcast of the phone's data connection state (hidden in the SDK as TelephonyIntents). */
    static final String ACTION_ANY_DATA_STATE = "android.intent.action.ANY_DATA_STATE";

    final Context context;
    private ConnectivityReceiver receiver;

    public SettingsObserver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Whether the phone vibrates for calls in this ringer mode and vibrate setting. */
    static boolean isChangeRelevant(int ringerMode, int vibrateSetting) {
        return ringerMode == AudioManager.RINGER_MODE_VIBRATE
                || (ringerMode == AudioManager.RINGER_MODE_NORMAL && vibrateSetting == AudioManager.VIBRATE_SETTING_ON);
    }

    public synchronized void register() {
        if (receiver != null) {
            return;
        }
        receiver = new ConnectivityReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        filter.addAction(AudioManager.VIBRATE_SETTING_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ACTION_ANY_DATA_STATE);
        androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public synchronized void unregister() {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already gone
        }
        receiver = null;
    }

    /** Marks the state changed so that the next notifyObservers reaches the observers. */
    void markChanged() {
        setChanged();
    }

    void notifyObservers(List<FlashEventType> events) {
        super.notifyObservers(events);
    }
}
