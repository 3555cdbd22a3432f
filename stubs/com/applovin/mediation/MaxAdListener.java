// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation;

public interface MaxAdListener {
  void onAdLoaded(MaxAd ad);

  void onAdDisplayed(MaxAd ad);

  void onAdHidden(MaxAd ad);

  void onAdClicked(MaxAd ad);

  void onAdLoadFailed(String adUnitId, MaxError error);

  void onAdDisplayFailed(MaxAd ad, MaxError error);
}
