// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdListener {
  public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
  }

  public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
  }

  public void onNativeAdClicked(MaxAd ad) {
  }

  public void onNativeAdExpired(MaxAd ad) {
  }
}
