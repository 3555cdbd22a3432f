// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation;

public class MaxAdFormat {
  public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER", "Banner");
  public static final MaxAdFormat MREC = new MaxAdFormat("MREC", "MREC");
  public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER", "Interstitial");
  public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED", "Rewarded");
  public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE", "Native");

  private final String label;
  private final String displayName;

  private MaxAdFormat(String label, String displayName) {
    this.label = label;
    this.displayName = displayName;
  }

  public String getLabel() {
    return label;
  }

  public String getDisplayName() {
    return displayName;
  }

  @Override
  public String toString() {
    return "MaxAdFormat{label='" + label + "'}";
  }
}
