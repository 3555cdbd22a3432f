package app.cache2;

import app.log2.AppLog;

import android.text.TextUtils;

import androidx.core.widget.lI1l1lIIIl;

import com.sys.launcher.utils.DeviceInfo2;

import java.security.cert.CertPathValidatorException;

import app.boot.AppConfig;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a stored JSON configuration and caches the flags parsed from it.
 */
public class RemoteConfig {
    private static boolean adsEnabled;
    private static boolean offerEnabled;
    private static boolean featureEnabled;
    private static String cachedConfig;

    /**
     * Checks whether the configuration string has changed since the last read.
     * If it has changed, parses it into the internal flags.
     */
    private static void fetchConfig() {
        String remoteConfig = readConfigJson();
        if (!TextUtils.isEmpty(remoteConfig) && !TextUtils.equals(cachedConfig, remoteConfig)) {
            try {
                JSONObject obj = new JSONObject(remoteConfig);
                featureEnabled = DeviceInfo2.containsCharAt(11, obj.optString(StringDecoder.decode(new byte[]{})));
                adsEnabled = DeviceInfo2.containsCharAt(11, obj.optString(StringDecoder.decode(new byte[]{})));
                offerEnabled = DeviceInfo2.containsCharAt(11, obj.optString(StringDecoder.decode(new byte[]{})));

                AppLog.debug(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}) + featureEnabled
                                + StringDecoder.decode(new byte[]{}) + adsEnabled
                                + StringDecoder.decode(new byte[]{}) + offerEnabled);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cachedConfig = remoteConfig;
        }
    }

    /**
     * Determines if either ads or offers are enabled.
     *
     * @return true if any ad-based configuration is active
     */
    public static boolean shouldShowAds() {
        fetchConfig();
        return adsEnabled || offerEnabled;
    }

    /**
     * Returns a type ID representing the currently enabled ad mode.
     *
     * @return 3 for ads, 4 for offers, 2 if none
     */
    public static int getConfigType() throws CertPathValidatorException {
        if (lI1l1lIIIl.I111l1l1l1(415891759L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        if (adsEnabled) {
            return 3;
        } else if (offerEnabled) {
            return 4;
        } else {
            return 2;
        }
    }

    /**
     * Retrieves the raw JSON config string from preferences.
     *
     * @return stringified JSON config
     */
    static String readConfigJson() {
        return Prefs.getString3(Integer.valueOf(AppConfig.PREFS_ID), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), null);
    }
}
