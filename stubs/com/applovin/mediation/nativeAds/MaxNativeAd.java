// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class MaxNativeAd {
  private String title;
  private String body;
  private String callToAction;
  private MaxNativeAdImage icon;
  private MaxNativeAdImage mainImage;

  public String getTitle() {
    return title;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }

  public MaxNativeAdImage getIcon() {
    return icon;
  }

  public MaxNativeAdImage getMainImage() {
    return mainImage;
  }

  public static class MaxNativeAdImage {
    private final Uri uri;
    private final Drawable drawable;

    public MaxNativeAdImage(Uri uri) {
      this.uri = uri;
      this.drawable = null;
    }

    public MaxNativeAdImage(Drawable drawable) {
      this.uri = null;
      this.drawable = drawable;
    }

    public Uri getUri() {
      return uri;
    }

    public Drawable getDrawable() {
      return drawable;
    }
  }
}
