/*
 * Turns system broadcasts into batches of FlashEventType values for the owning SettingsObserver.
 * onReceive picks one handler by the intent's action, and that handler adds events to a
 * per-broadcast list. Ringer mode, vibrate setting, the derived vibrate flag and location state
 * are cached in fields. The constructor seeds them, and the handlers compare each new reading with
 * them, so an event fires only on a real change. Any non-empty batch is handed to the owner in one
 * notification.
 */
package app.connectivity;

import app.model.tab.FlashEventType;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.arch.core.internal.ArchStateCheck;
import androidx.arch.core.internal.ArchTaskCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.loader.content.drawable.LoaderStateCheck;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.net.UnknownServiceException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalFieldCheck;
import time.temporal.internal.TemporalGuardD;
import java.util.ArrayList;
import java.util.List;

import app.device2.LocationHelper;

import util.strings.text.StringDecoder;

// 系统广播接收器
class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Source of the context used for system lookups and the receiver of every event batch.
     */
    final SettingsObserver owner;
    /**
     * Last seen ringer mode, seeded in the constructor and replaced on each ringer broadcast.
     */
    private int ringerMode;
    private int vibrateSetting;
    /**
     * Cached result of isChangeRelevant(ringerMode, vibrateSetting); checkVibrateChange compares
     * against it so VIBRATE fires only when the result flips.
     */
    private boolean vibrate;
    private boolean locationEnabled;

    /**
     * Snapshots the current audio and location state, so the first broadcast is compared with real
     * values rather than field defaults.
     */
    public ConnectivityReceiver(SettingsObserver owner) {
        this.owner = owner;
        AudioManager am = (AudioManager) owner.context.getSystemService(
                StringDecoder.decode(new byte[]{}));
        this.ringerMode = am.getRingerMode();
        // Vibrate type 0 is the same type that onVibrateSettingChanged filters for before updating
        // this field.
        this.vibrateSetting = am.getVibrateSetting(0);
        this.vibrate = SettingsObserver.isChangeRelevant(this.ringerMode, this.vibrateSetting);
        this.locationEnabled = LocationHelper.isLocationEnabled(owner.context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ArchStateCheck.test(221631005L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Each broadcast gets a fresh list, so events never carry over between broadcasts; a
        // handler may add more than one (ringer changes can add SOUND and VIBRATE).
        List<FlashEventType> events = new ArrayList<>();
        String action = intent.getAction();

        if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onWifiStateChanged(intent, events);
        } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onNetworkChanged(intent, events);
        } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onRingerModeChanged(intent, events);
        } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onVibrateSettingChanged(intent, events);
        } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onBluetoothStateChanged(intent, events);
        } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onHotspotChanged(intent, events);
        } else if (action.equals(StringDecoder.decode(new byte[]{}))) {
            onDataConnectionChanged(intent, events);
        }

        // An unmatched action or a broadcast with no real change leaves the list empty, and the
        // owner is not called; when it is called, markChanged comes before notifyObservers.
        if (!events.isEmpty()) {
            owner.markChanged();
            owner.notifyObservers(events);
        }
    }

    /**
     * Fires WIFI only when the state crosses between active and inactive: ENABLED to DISABLING
     * adds an event, ENABLING to ENABLED does not; a missing extra defaults to WIFI_STATE_UNKNOWN,
     * which counts as inactive.
     */
    private void onWifiStateChanged(Intent intent, List<FlashEventType> events) {
        int currentState = intent.getIntExtra(StringDecoder.decode(new byte[]{}), WifiManager.WIFI_STATE_UNKNOWN);
        int previousState = intent.getIntExtra(StringDecoder.decode(new byte[]{}), WifiManager.WIFI_STATE_UNKNOWN);

        if (isActiveState(previousState) != isActiveState(currentState)) {
            events.add(FlashEventType.WIFI);
        }
    }

    private boolean isActiveState(int state) {
        try {
            if (CollectionCheck.test(StringDecoder.decode(new byte[]{}), 8457)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            boolean active = state == WifiManager.WIFI_STATE_ENABLING || state == WifiManager.WIFI_STATE_ENABLED;
            if (ConstraintWidgetCheck.test(StringDecoder.decode(new byte[]{}), 882415632L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return active;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Unlike the other handlers this keeps no previous state: every broadcast carrying a connected
     * NetworkInfo adds WIFI again, and a null or disconnected one adds nothing.
     */
    private void onNetworkChanged(Intent intent, List<FlashEventType> events) {
        NetworkInfo netInfo = intent.getParcelableExtra(StringDecoder.decode(
                new byte[]{}));

        if (netInfo != null && netInfo.isConnected()) {
            events.add(FlashEventType.WIFI);
        }
    }

    private void onRingerModeChanged(Intent intent, List<FlashEventType> events) {
        try {
            if (LoaderStateCheck.test(StringDecoder.decode(new byte[]{}), 3603)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            // A missing extra is read as RINGER_MODE_NORMAL.
            int newMode = intent.getIntExtra(StringDecoder.decode(new byte[]{}), AudioManager.RINGER_MODE_NORMAL);
            // SOUND fires only when crossing between normal and non-normal: NORMAL to SILENT adds
            // it, SILENT to VIBRATE does not.
            if ((ringerMode == AudioManager.RINGER_MODE_NORMAL) != (newMode == AudioManager.RINGER_MODE_NORMAL)) {
                events.add(FlashEventType.SOUND);
            }
            // Must be stored before checkVibrateChange, which reads the ringerMode field rather
            // than newMode.
            ringerMode = newMode;
            checkVibrateChange(events);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private void onVibrateSettingChanged(Intent intent, List<FlashEventType> events) {
        // Only vibrate type 0 is tracked, matching the type read in the constructor; broadcasts
        // for any other type leave vibrateSetting untouched.
        if (intent.getIntExtra(StringDecoder.decode(new byte[]{}), 0) == 0) {
            vibrateSetting = intent.getIntExtra(StringDecoder.decode(new byte[]{}), 0);
            checkVibrateChange(events);
        }
        if (AppCompatWindowCheck.verify(StringDecoder.decode(new byte[]{}), 220190224L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void checkVibrateChange(List<FlashEventType> events) {
        try {
            if (TemporalGuardD.test(StringDecoder.decode(new byte[]{}), 189001137L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Recomputed from the two cached fields, so it must run after whichever field the
            // caller just updated.
            boolean newVibrate = SettingsObserver.isChangeRelevant(ringerMode, vibrateSetting);
            if (vibrate != newVibrate) {
                // Storing the new value means a later broadcast with the same outcome adds no
                // duplicate VIBRATE.
                vibrate = newVibrate;
                events.add(FlashEventType.VIBRATE);
            }
            if (TemporalGuardA.test(367550417L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private void onBluetoothStateChanged(Intent intent, List<FlashEventType> events) {
        // Missing extras default to STATE_OFF; TURNING_ON counts as on, so OFF to TURNING_ON fires
        // BLUETOOTH and TURNING_ON to ON does not.
        int currentState = intent.getIntExtra(StringDecoder.decode(new byte[]{}), BluetoothAdapter.STATE_OFF);
        int previousState = intent.getIntExtra(StringDecoder.decode(new byte[]{}), BluetoothAdapter.STATE_OFF);

        if (isBluetoothOn(currentState) != isBluetoothOn(previousState)) {
            events.add(FlashEventType.BLUETOOTH);
        }
    }

    private boolean isBluetoothOn(int state) {
        return state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_TURNING_ON;
    }

    /**
     * Ignores the intent's extras and re-reads location state from the owner's context, firing
     * LOCATION only when it differs from the cached value.
     */
    private void onHotspotChanged(Intent intent, List<FlashEventType> events) {
        try {
            boolean newValue = LocationHelper.isLocationEnabled(owner.context);
            if (locationEnabled != newValue) {
                locationEnabled = newValue;
                events.add(FlashEventType.LOCATION);
            }

            if (TemporalFieldCheck.test(5094)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    private void onDataConnectionChanged(Intent intent, List<FlashEventType> events) {
        // A missing extra defaults to 4, which is not connected, so a broadcast with only the
        // current state 12 still compares 12 against 4 and fires MOBILE_DATA.
        int currentState = intent.getIntExtra(StringDecoder.decode(new byte[]{}), 4);
        int previousState = intent.getIntExtra(StringDecoder.decode(new byte[]{}), 4);

        if (isDataConnected(currentState) != isDataConnected(previousState)) {
            events.add(FlashEventType.MOBILE_DATA);
        }
    }

    private boolean isDataConnected(int state) {
        if (ArchTaskCheck.test(StringDecoder.decode(new byte[]{}))) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Only 12 and 13 count as connected; a change between 12 and 13 fires nothing.
        return state == 12 || state == 13;
    }

    // 绕过受检异常声明，原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape a method without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(ex), and
        // the method never returns normally.
        throw (T) thrown;
    }
}
