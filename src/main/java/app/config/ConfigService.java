package app.config;

import app.model.item.CategoryItem;

/**
 * The result-page ad config the app's route table serves (routing.facade.launcher.Router, under its path): the
 * banner and interstitial placements (primary and secondary for the interstitial, tertiary and quaternary for the
 * banner), the switches that turn them off and the style the banner is drawn in. Nothing in the app registers one;
 * without it the result-page ads are not shown (BannerAdController).
 */
public interface ConfigService {
    /** True when the switch under this key turns the interstitial off. */
    boolean hasKey(String key);

    /** True when the switch under this key turns the banner off. */
    boolean isDisabled(String key);

    CategoryItem getPrimaryItem();

    CategoryItem getSecondaryItem();

    CategoryItem getTertiaryItem();

    CategoryItem getQuaternaryItem();

    /** The banner's style (NativeAdStyleByType). */
    int getPriority();
}
