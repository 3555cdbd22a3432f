// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
  private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
  private final String adUnitId;
  private MaxRewardedAdListener listener;
  private MaxAdRevenueListener revenueListener;

  private MaxRewardedAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
    MaxRewardedAd ad = INSTANCES.get(adUnitId);
    if (ad == null) {
      ad = new MaxRewardedAd(adUnitId);
      INSTANCES.put(adUnitId, ad);
    }
    return ad;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setListener(MaxRewardedAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    this.revenueListener = revenueListener;
  }

  public void loadAd() {
    MaxErrorCode.postLoadFailure(adUnitId, listener);
  }

  public boolean isReady() {
    return false;
  }

  /** Nothing was loaded, so there is nothing to show. */
  public void showAd() {
  }

  public void showAd(Activity activity) {
  }

  public void destroy() {
    listener = null;
    revenueListener = null;
  }
}
