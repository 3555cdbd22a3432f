// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
  MaxAdFormat getFormat();

  String getAdUnitId();

  String getNetworkName();

  String getNetworkPlacement();

  String getPlacement();

  double getRevenue();

  MaxNativeAd getNativeAd();
}
