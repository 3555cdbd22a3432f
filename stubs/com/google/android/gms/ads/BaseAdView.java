// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
  private AdListener adListener;
  private AdSize adSize;
  private String adUnitId;
  private OnPaidEventListener onPaidEventListener;

  protected BaseAdView(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
  }

  public void setAdListener(AdListener listener) {
    this.adListener = listener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdSize(AdSize size) {
    this.adSize = size;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdUnitId(String id) {
    this.adUnitId = id;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setOnPaidEventListener(OnPaidEventListener listener) {
    this.onPaidEventListener = listener;
  }

  public void loadAd(AdRequest request) {
    AdListener l = adListener;
    if (l != null) {
      AdRequest.postFailure(() -> l.onAdFailedToLoad(LoadAdError.networkError()));
    }
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    adListener = null;
    onPaidEventListener = null;
  }
}
