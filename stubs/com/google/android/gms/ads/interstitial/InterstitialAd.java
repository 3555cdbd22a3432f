// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public abstract class InterstitialAd {
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    if (callback != null) {
      new android.os.Handler(android.os.Looper.getMainLooper())
          .post(() -> callback.onAdFailedToLoad(LoadAdError.networkError()));
    }
  }

  public abstract String getAdUnitId();

  public abstract FullScreenContentCallback getFullScreenContentCallback();

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void setOnPaidEventListener(OnPaidEventListener listener);

  public abstract void setImmersiveMode(boolean immersiveModeEnabled);

  public abstract void show(Activity activity);

  public abstract com.google.android.gms.ads.ResponseInfo getResponseInfo();
}
