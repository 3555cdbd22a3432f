package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the phone has a camera flash that can serve as a torch. */
class FlashSupportChecker {

    private static FlashSupportChecker instance;
    private final boolean supported;

    private FlashSupportChecker(Context context) {
        supported = context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    static synchronized FlashSupportChecker getInstance(Context context) {
        if (instance == null) {
            instance = new FlashSupportChecker(context);
        }
        return instance;
    }

    boolean isSupported() {
        return supported;
    }
}
