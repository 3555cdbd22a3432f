// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
  public static final int ERROR_CODE_INTERNAL_ERROR = 0;
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_NETWORK_ERROR = 2;
  public static final int ERROR_CODE_NO_FILL = 3;

  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private AdRequest() {
  }

  /** Posts the offline failure to the main thread, as the SDK delivers its callbacks. */
  static void postFailure(Runnable report) {
    MAIN.post(report);
  }

  public static class Builder {
    public Builder addKeyword(String keyword) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
