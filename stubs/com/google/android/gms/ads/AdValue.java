// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads;

public final class AdValue {
  public @interface PrecisionType {
    int UNKNOWN = 0;
    int ESTIMATED = 1;
    int PUBLISHER_PROVIDED = 2;
    int PRECISE = 3;
  }

  private final int precisionType;
  private final String currencyCode;
  private final long valueMicros;

  private AdValue(int precisionType, String currencyCode, long valueMicros) {
    this.precisionType = precisionType;
    this.currencyCode = currencyCode;
    this.valueMicros = valueMicros;
  }

  public static AdValue zza(int precisionType, String currencyCode, long valueMicros) {
    return new AdValue(precisionType, currencyCode, valueMicros);
  }

  public int getPrecisionType() {
    return precisionType;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public long getValueMicros() {
    return valueMicros;
  }
}
