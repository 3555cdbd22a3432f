// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
  public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

  /** Initialisation completes with no adapters ready (nothing can be fetched offline). */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    if (listener != null) {
      AdRequest.postFailure(() -> listener.onInitializationComplete(Collections::emptyMap));
    }
  }

  public static void initialize(Context context) {
  }
}
