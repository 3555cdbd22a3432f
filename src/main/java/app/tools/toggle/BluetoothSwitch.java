package app.tools.toggle;

import app.device2.BluetoothHelper;

/** Bluetooth tool of the news bar's tool grid (app.launcher.news.NewsBarView), over app.device2.BluetoothHelper. */
public final class BluetoothSwitch {

    private BluetoothSwitch() {
    }

    public static boolean isEnabled() {
        return BluetoothHelper.isBluetoothOn();
    }

    public static void toggle() {
        BluetoothHelper.toggleBluetooth();
    }
}
