// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxInterstitialAd {
  private final String adUnitId;
  private MaxAdListener listener;
  private MaxAdRevenueListener revenueListener;

  public MaxInterstitialAd(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setListener(MaxAdListener listener) {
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
  public void showAd(Activity activity) {
  }

  public void showAd() {
  }

  public void destroy() {
    listener = null;
    revenueListener = null;
  }
}
