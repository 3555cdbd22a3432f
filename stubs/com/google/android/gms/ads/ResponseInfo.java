// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served, so no response carries an adapter.
package com.google.android.gms.ads;

public final class ResponseInfo {
  private final String mediationAdapterClassName;

  public ResponseInfo(String mediationAdapterClassName) {
    this.mediationAdapterClassName = mediationAdapterClassName;
  }

  /** The class name of the mediation adapter that served the ad, or null. */
  public String getMediationAdapterClassName() {
    return mediationAdapterClassName;
  }
}
