/*
 * Permission callback for PreviewActivity: when the result reports success it turns the flash on
 * through the FlashManager singleton, and otherwise does nothing.
 */
package app.launch;

import app.device2.FlashManager;

import com.sys.launcher.utils.PermissionState;

class FlashPermissionListener implements com.sys.launcher.utils.PermissionResultListener {
    final PreviewActivity activity;

    FlashPermissionListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           boolean success,
                                           PermissionState state) {
        // requestCode and state are ignored; a failed request leaves the flash untouched.
        if (success) {
            FlashManager.getInstance().turnOnFlash();
        }
    }
}
