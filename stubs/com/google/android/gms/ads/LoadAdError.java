// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public LoadAdError(int code, String message, String domain, AdError cause, Object responseInfo) {
    super(code, message, domain, cause);
  }

  /** The error every load reports here: the device is treated as offline. */
  public static LoadAdError networkError() {
    return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", MobileAds.ERROR_DOMAIN, null, null);
  }

  public Object getResponseInfo() {
    return null;
  }
}
