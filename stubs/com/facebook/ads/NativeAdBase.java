// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which the registry does not serve.
// Offline behaviour: no ad is ever loaded, so these views stay empty.
package com.facebook.ads;

public abstract class NativeAdBase {
  public abstract boolean isAdLoaded();

  public abstract void destroy();
}
