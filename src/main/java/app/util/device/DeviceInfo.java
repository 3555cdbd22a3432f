package app.util.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/** Facts about the device that requests and reports carry: its id, the app's cache folder, its country. */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The app's cache folder. */
    public static String getCacheDir() {
        return Utils.getApp().getCacheDir().getAbsolutePath();
    }

    /** The device's id; see {@link DeviceIdUtil#getDeviceId(boolean)}. */
    public static String getDeviceId(boolean useCache) {
        return DeviceIdUtil.getDeviceId(useCache);
    }

    /**
     * The device's two-letter country code, upper case: the SIM's when {@code fromSim} and it has one, else the locale's.
     */
    public static String describe(boolean fromSim) {
        String country = null;
        if (fromSim) {
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso();
            }
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country == null ? "" : country.toUpperCase(Locale.US);
    }
}
