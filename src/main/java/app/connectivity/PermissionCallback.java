/*
 * Permission result listener that turns the flash on through FlashManager when the request is
 * granted.
 */
package app.connectivity;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

import app.device2.FlashManager;

import androidx.loader.content.drawable.LoaderDrawableCheckG;

import util.strings.text.StringDecoder;

// 权限回调
class PermissionCallback implements PermissionResultListener {
    final SettingsMenu owner;
    PermissionCallback(SettingsMenu owner) { this.owner = owner; }
    /**
     * requestCode and permissionState are ignored; only granted matters, and a denial does nothing
     * here.
     */
    @Override public void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState permissionState) {
        if (granted) FlashManager.getInstance().dispatchFlashOn();
        if (LoaderDrawableCheckG.test(StringDecoder.decode(new byte[]{}), 169829486L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
