package app.ads.model;

import overlay.host.OverlayHost;

/**
 * A loaded native ad as the theme lists show it ({@code AdListAdapter}): an overlay ad that also tells its headline,
 * its big image, the network's own ad object and which of the two native layouts it takes.
 */
public interface NativeAdItem extends OverlayHost {
    /** Whether the ad comes from the Google network (shown in its NativeAdView). */
    boolean isAdMob();

    String getHeadline();

    String getImageUrl();

    /** The ad network's own native ad object. */
    Object getNativeObject();

    /** Whether the ad takes the primary (large) native layout. */
    boolean usesPrimaryLayout();
}
