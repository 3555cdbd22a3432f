// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);
  public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
    return new AdSize(width, maxHeight);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
