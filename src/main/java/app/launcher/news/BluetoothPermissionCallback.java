package app.launcher.news;

import app.device2.BluetoothHelper;

import com.king.launcher.LauncherActivity;
import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

/** Once the Bluetooth permission is granted, the quick-settings Bluetooth switch asks the system to switch it. */
class BluetoothPermissionCallback implements PermissionResultListener {

    final SettingsItemsController owner;
    final LauncherActivity activity;

    BluetoothPermissionCallback(SettingsItemsController owner, LauncherActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState state) {
        if (granted) {
            BluetoothHelper.startBluetoothIntent(activity);
        }
    }
}
