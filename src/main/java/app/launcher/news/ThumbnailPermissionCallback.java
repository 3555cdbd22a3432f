/*
 * Permission callback that toggles Bluetooth through BluetoothHelper, using the stored
 * LauncherActivity, once access is granted.
 */
package app.launcher.news;

import androidx.arch.core.internal.l11IIl1l11;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

import app.device2.BluetoothHelper;

import com.king.launcher.LauncherActivity;

import util.strings.text.StringDecoder;

class ThumbnailPermissionCallback implements PermissionResultListener {
    final SettingsItemsController host;
    /**
     * The LauncherActivity handed to toggleBluetooth on a grant.
     */
    final LauncherActivity callback;

    ThumbnailPermissionCallback(SettingsItemsController host, LauncherActivity callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    @lombok.SneakyThrows
    public void onRequestPermissionsResult(int requestCode, boolean isGranted, PermissionState state) {
        // A denied request does nothing, and requestCode and state are ignored, so any grant
        // routed here triggers the toggle.
        if (isGranted) {
            BluetoothHelper.toggleBluetooth(callback);
        }
        if (l11IIl1l11.lIIllII1l1(8378)) {
            throw new RuntimeException(StringDecoder.decode(new byte[0]));
        }
    }
}
