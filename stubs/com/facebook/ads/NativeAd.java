// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which the registry does not serve.
// Offline behaviour: no ad is ever loaded, so these views stay empty.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
  private final String placementId;

  public NativeAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public String getPlacementId() {
    return placementId;
  }

  @Override
  public boolean isAdLoaded() {
    return false;
  }

  @Override
  public void destroy() {
  }
}
