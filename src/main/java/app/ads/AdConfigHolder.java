package app.ads;

import ads.nativecore.BasePreferences;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.KeyStoreException;

import util.strings.text.StringDecoder;

/**
 * Singleton holder for the ad configuration
 */
public class AdConfigHolder {
    private static AdConfigHolder instance;
    private BasePreferences config;

    public static synchronized AdConfigHolder getInstance() {
        if (instance == null) {
            instance = new AdConfigHolder();
        }
        return instance;
    }

    public void setConfig(BasePreferences config) throws KeyStoreException {
        if (lI1lII1Il1.lIIllII1l1(365870711L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        this.config = config;
    }

    /**
     * The ad settings the search SDK was started with; until it hands its own (SdkManager.initialize), the default
     * ones kept in shared preferences, as the SDK itself falls back to.
     */
    public synchronized BasePreferences getConfig() {
        if (config == null) {
            config = new app.settings.prefs.PrefsSettings(com.king.launcher.LauncherApp.getAppContext());
        }
        return config;
    }
}
