// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation;

public class MaxErrorCode {
  public static final int NO_FILL = 204;
  public static final int NO_NETWORK = -1009;
  public static final int AD_LOAD_FAILED = -5001;

  /** The error every load reports here: the device is treated as offline. */
  static MaxError noNetwork() {
    return new MaxError() {
      @Override public int getCode() { return NO_NETWORK; }
      @Override public String getMessage() { return "No network available"; }
      @Override public int getMediatedNetworkErrorCode() { return 0; }
      @Override public String getMediatedNetworkErrorMessage() { return ""; }
      @Override public String toString() { return "MaxError{code=" + NO_NETWORK + ", message=No network available}"; }
    };
  }

  /** Reports the offline load failure to a listener on the main thread. */
  public static void postLoadFailure(String adUnitId, MaxAdListener listener) {
    if (listener != null) {
      com.applovin.sdk.AppLovinSdkUtils.runOnUiThread(() -> listener.onAdLoadFailed(adUnitId, noNetwork()));
    }
  }

  public static MaxError offlineError() {
    return noNetwork();
  }
}
