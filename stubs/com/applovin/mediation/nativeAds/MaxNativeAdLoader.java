// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.sdk.AppLovinSdkUtils;

public class MaxNativeAdLoader {
  private final String adUnitId;
  private MaxNativeAdListener listener;
  private MaxAdRevenueListener revenueListener;

  public MaxNativeAdLoader(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    this.revenueListener = revenueListener;
  }

  public void loadAd() {
    MaxNativeAdListener l = listener;
    if (l != null) {
      AppLovinSdkUtils.runOnUiThread(() -> l.onNativeAdLoadFailed(adUnitId, MaxErrorCode.offlineError()));
    }
  }

  /** No ad was ever loaded: nothing is rendered. */
  public boolean render(MaxNativeAdView adView, MaxAd ad) {
    return false;
  }

  public void destroy(MaxAd ad) {
  }

  public void destroy() {
    listener = null;
    revenueListener = null;
  }
}
