package app.device2;

import android.content.Context;
import android.os.PowerManager;

import com.king.launcher.DesktopManager;

/** Whether the screen is on. */
class ScreenStateCheck {

    private ScreenStateCheck() {
    }

    static boolean isScreenOn() {
        Context context = DesktopManager.getInstance().getContext();
        PowerManager pm = context == null ? null : (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }
}
