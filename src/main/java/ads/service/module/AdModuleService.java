package ads.service.module;

import app.model.item.CategoryItem;

/**
 * The result-page ad config the app's route table serves (routing.facade.launcher.Router, under its path) for
 * ThemeResultAd: the interstitial's and the native ad's placements (a backup one tried first, then the main one;
 * a variant placement for the native ad), the switches that close them, and the native ad's layout. Nothing in the
 * app registers one; without it the result-page ads are not shown.
 */
public interface AdModuleService {
    /** True when the result ad after the theme guide is skipped. */
    boolean isGuideResultAdSkipped();

    boolean isInterstitialClosed(String key);

    CategoryItem interstitialBackupChannel();

    CategoryItem interstitialMainChannel();

    boolean isNativeClosed(String key);

    CategoryItem nativeBackupChannel();

    CategoryItem variantNativeBackupChannel();

    CategoryItem nativeMainChannel();

    /** The native ad's layout (NativeAdStyleByType). */
    int nativeLayoutType();
}
