// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
  /** Without a server answer the SDK knows no country; the device locale's country is the best guess. */
  public String getCountryCode() {
    return Locale.getDefault().getCountry();
  }
}
