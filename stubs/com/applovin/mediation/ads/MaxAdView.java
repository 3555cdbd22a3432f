// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxErrorCode;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
  private final String adUnitId;
  private final MaxAdFormat adFormat;
  private final Map<String, String> extraParameters = new HashMap<>();
  private MaxAdViewAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private boolean autoRefresh = true;

  public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
    super(context);
    this.adUnitId = adUnitId;
    this.adFormat = adFormat;
  }

  public MaxAdView(String adUnitId, Context context) {
    this(adUnitId, MaxAdFormat.BANNER, context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public MaxAdFormat getAdFormat() {
    return adFormat;
  }

  public void setListener(MaxAdViewAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    this.revenueListener = revenueListener;
  }

  public void setExtraParameter(String key, String value) {
    extraParameters.put(key, value);
  }

  public void stopAutoRefresh() {
    autoRefresh = false;
  }

  public void startAutoRefresh() {
    autoRefresh = true;
  }

  public void loadAd() {
    MaxErrorCode.postLoadFailure(adUnitId, listener);
  }

  public void destroy() {
    listener = null;
    revenueListener = null;
  }
}
