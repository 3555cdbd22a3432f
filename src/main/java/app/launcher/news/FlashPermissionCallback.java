package app.launcher.news;

import app.device2.FlashManager;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

/** Once the camera permission is granted, the quick-settings flashlight switch turns the light on and lights up. */
class FlashPermissionCallback implements PermissionResultListener {

    final SettingsItemsController owner;

    FlashPermissionCallback(SettingsItemsController owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean granted, PermissionState state) {
        if (granted) {
            FlashManager.getInstance().dispatchFlashOn();
            owner.quickEnabled = !owner.quickEnabled;
            owner.applyTint(owner.quickToggle, owner.quickEnabled);
        }
    }
}
