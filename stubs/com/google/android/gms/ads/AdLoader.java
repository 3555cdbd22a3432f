// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final AdListener adListener;

  private AdLoader(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    AdListener l = adListener;
    if (l != null) {
      AdRequest.postFailure(() -> l.onAdFailedToLoad(LoadAdError.networkError()));
    }
  }

  public boolean isLoading() {
    return false;
  }

  public static class Builder {
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(adListener);
    }
  }
}
