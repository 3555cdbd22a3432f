// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.OnPaidEventListener;

public abstract class NativeAd {
  public abstract static class Image {
    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract String getAdvertiser();

  public abstract String getPrice();

  public abstract String getStore();

  public abstract Image getIcon();

  public abstract java.util.List<Image> getImages();

  public abstract void setOnPaidEventListener(OnPaidEventListener listener);

  public abstract void destroy();

  public abstract com.google.android.gms.ads.ResponseInfo getResponseInfo();
}
