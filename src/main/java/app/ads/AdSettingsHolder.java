package app.ads;

import ads.nativecore.SdkCallback;

/**
 * Holder for an SDK callback instance
 */
public class AdSettingsHolder {
    private SdkCallback settings;

    public SdkCallback getSettings() {
        return settings;
    }
}
