package app.network.state;

import app.tracking.receiver.ErrorHandler;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import java.security.cert.CertificateNotYetValidException;

/**
 * Bluetooth state receiver: reads the adapter's state and reports it through reportTimeout():
 * on 2, turning on or off 1, off or no adapter 0 (the same scale as WifiStateReceiver).
 */
public class ActionHandler extends ErrorHandler {

    @Override
    public void handleIntent(Intent intent) throws CertificateNotYetValidException {
        int state = BluetoothAdapter.STATE_OFF;
        if (intent != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        } else {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                state = adapter.getState();
            }
        }
        switch (state) {
            case BluetoothAdapter.STATE_ON:
                reportTimeout(2);
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
            case BluetoothAdapter.STATE_TURNING_OFF:
                reportTimeout(1);
                break;
            default:
                reportTimeout(0);
                break;
        }
    }
}
