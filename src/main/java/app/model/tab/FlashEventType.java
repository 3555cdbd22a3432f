package app.model.tab;

/**
 * The quick-settings toggles and the state changes they report (Wi-Fi, torch, ringer, ...):
 * each tile of the panel carries one, and a change broadcast names the ones it touched.
 */
public enum FlashEventType {
    WIFI,
    TORCH,
    FLASH_CHANGED,
    SOUND,
    VIBRATE,
    RINGER,
    AIRPLANE_MODE,
    NFC,
    NOTIFICATION,
    DATA,
    BLUETOOTH,
    LOCATION,
    AUTO_ROTATE,
    BRIGHTNESS,
    AUTO_BRIGHTNESS,
    SCREENSHOT,
    SETTINGS,
    WRITE_SETTINGS,
    LAUNCHER,
    ANALYTICS,
    CONFIG_SYNC,
    DEFERRED_SHOW,
    SECONDARY,
    TERTIARY;

    /** The sound, mobile-data and hotspot switches under the names that the panel's refresh, tap and the data-change report use. */
    public static final FlashEventType SOUND_MODE = SOUND, MOBILE_DATA = DATA, HOTSPOT = NOTIFICATION;
}
