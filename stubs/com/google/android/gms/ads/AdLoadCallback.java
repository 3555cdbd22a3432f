// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }
}
