// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
  private final MaxNativeAdViewBinder binder;

  /** Inflates the binder's layout, as the SDK does; no ad is ever bound to it here. */
  public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
    super(context);
    this.binder = binder;
    if (binder != null && binder.layoutResourceId != 0) {
      LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
  }
}
