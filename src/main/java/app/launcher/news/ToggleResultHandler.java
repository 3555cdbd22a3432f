/*
 * Permission callback that, when granted, flips the flashlight, mirrors the change in the host
 * SettingsItemsController by inverting quickEnabled and re-tinting quickToggle, and then logs an
 * analytics event. A denial leaves both the flash and the UI untouched.
 */
package app.launcher.news;

import androidx.loader.content.drawable.III1l1Il11;

import com.sys.launcher.utils.PermissionResultListener;
import com.sys.launcher.utils.PermissionState;

import java.io.FileNotFoundException;

import app.device2.FlashManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class ToggleResultHandler implements PermissionResultListener {
    final SettingsItemsController host;

    ToggleResultHandler(SettingsItemsController host) {
        this.host = host;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, boolean isGranted, PermissionState state) {
        try {
            if (isGranted) {
                // The new state is the inverse of the one read just before, so this toggles rather
                // than setting a fixed value.
                FlashManager.getInstance().setFlashState(!FlashManager.getInstance().isFlashOn());
                SettingsItemsController settingsItemsController = host;
                // quickEnabled is inverted on its own, so it stays in step with the flash only if
                // the two matched beforehand; for example, flash off with false becomes flash on
                // with true.
                settingsItemsController.quickEnabled = !settingsItemsController.quickEnabled;
                SettingsItemsController settingsItemsController2 = host;
                // Tinting runs after the flip so it shows the updated quickEnabled value.
                settingsItemsController2.applyTint(settingsItemsController2.quickToggle, host.quickEnabled);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
            }
            if (III1l1Il11.IlIll11lI1(242904647L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
