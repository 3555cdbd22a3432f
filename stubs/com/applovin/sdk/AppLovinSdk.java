// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
  private static AppLovinSdk instance;
  private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration();

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  public static synchronized AppLovinSdk getInstance(Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  public AppLovinSdkConfiguration getConfiguration() {
    return configuration;
  }

  /** Initialisation completes at once (there is no server to talk to); ads still fail to load. */
  public void initializeSdk(SdkInitializationListener listener) {
    if (listener != null) {
      AppLovinSdkUtils.runOnUiThread(() -> listener.onSdkInitialized(configuration));
    }
  }
}
