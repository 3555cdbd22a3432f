package app.scene.provider;

/**
 * The places in the app where an ad or prompt can show (its "scenes"); the scene provider
 * reports which of them is open, and the ad code asks whether a scene may show one.
 */
public enum Scene {
    DEFAULT,
    MAIN,
    POPUP,
    PROMPT,
    INTERSTITIAL,
    ACTIVITY_AD,
    AD_PRELOAD,
    AD_SHOW,
    AD_SHOWN,
    FLAGGED_AD_SHOWN,
    SET_THEME,
    CLEANUP,
    REFRESH,
    UPLOAD,
    ERROR
}
