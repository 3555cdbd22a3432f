package app.weather.location;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.king.launcher.DesktopManager;

/** Tells whether the device is on mobile data. */
class MobileDataController {
    static boolean isEnabled() {
        Context context = DesktopManager.getInstance().getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
