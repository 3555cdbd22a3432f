package app.device2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The quick-toggle notification's worker: 2 redraws it, 5 switches the torch, 6 the screen state changed,
 * 7 the Wi-Fi state, 8 the check button, 9 Bluetooth; each then redraws the notification.
 */
class NotificationHandler extends Handler {

    final QuickNotification owner;

    NotificationHandler(QuickNotification owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        ToggleState state = owner.state;
        switch (msg.what) {
            case 5:
                owner.toggleState();
                break;
            case 6:
                state.screenOn = ScreenStateCheck.isScreenOn();
                break;
            case 7:
                state.wifiConnected = WifiConnectionCheck.isConnected();
                state.ssid = state.wifiConnected ? owner.getWifiSsid() : null;
                break;
            case 8:
                state.checked = !state.checked;
                break;
            case 9:
                state.bluetoothOn = BluetoothHelper.isBluetoothOn();
                break;
            default:
                break;
        }
        if (owner.active) {
            owner.refreshNotification();
        }
    }
}
