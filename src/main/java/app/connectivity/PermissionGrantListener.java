/*
 * Callback that SettingsMenu hands to LauncherActivity2.handlePermission when a Bluetooth tap on
 * Android 12 or later finds the needed permissions missing. It keeps the menu and the launcher
 * activity that made the request, and on a granted result it starts the Bluetooth intent from that
 * activity.
 */
package app.connectivity;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.ll1IllI1II;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

import java.util.concurrent.RejectedExecutionException;

import app.device2.BluetoothHelper;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherActivity;

class PermissionGrantListener implements PermissionResultListener {
    final SettingsMenu menu;

    PermissionGrantListener(SettingsMenu settingsMenu, LauncherActivity launcherActivity) {
        this.menu = settingsMenu;
        this.host = launcherActivity;
    }

    final LauncherActivity host;

    @Override // com.sys.launcher.utils.PermissionResultListener
    public void onRequestPermissionsResult(int i, boolean z, PermissionState permissionState) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10119)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // z is the grant result; when it is false nothing starts, and the request code and
        // permission state are not used.
        if (z) {
            BluetoothHelper.startBluetoothIntent(this.host);
        }
        if (lII1ll1lIl.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 190906308L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
